// Stand-in for the simulation library's 3D trail: the points it was given, as a polyline.
package org.opensourcephysics.display3d.core;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.util.ArrayList;
import java.util.List;

/**
 * Points are drawn as given, ignoring position and transformation; connected false draws 2-pixel
 * squares instead.
 */
public class ElementTrail extends DrawingPanel3D.Element {
  public boolean connected = true;
  private final List<double[]> points = new ArrayList<double[]>();

  public synchronized void addPoint(double px, double py, double pz) {
    points.add(new double[] {px, py, pz});
  }

  public synchronized void clear() {
    points.clear();
  }

  public synchronized List<double[]> getPoints() {
    return new ArrayList<double[]>(points);
  }

  @Override
  protected void draw(DrawingPanel3D panel, Graphics2D g) {
    List<double[]> copy = getPoints();
    g.setColor(lineColor);
    g.setStroke(new BasicStroke(1));
    if (connected) {
      g.draw(panel.polyline(copy, false));
    } else {
      for (double[] p : copy) {
        double[] s = panel.project(p);
        g.fillRect((int) s[0] - 1, (int) s[1] - 1, 2, 2);
      }
    }
  }
}
