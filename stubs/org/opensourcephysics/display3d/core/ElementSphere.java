// Stand-in for the simulation library's 3D sphere: meridians and parallels through its transformation.
package org.opensourcephysics.display3d.core;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;
import java.util.ArrayList;
import java.util.List;

/**
 * Draws a filled disc of diameter sizeX, then twelve meridians and five parallels (every 30
 * degrees up to ±60), ignoring sizeY and sizeZ.
 */
public class ElementSphere extends DrawingPanel3D.Element {
  @Override
  protected void draw(DrawingPanel3D panel, Graphics2D g) {
    double r = sizeX / 2;
    double[] c = panel.project(place(0, 0, 0));
    double pixels = r * panel.pixelsPerUnit(place(0, 0, 0));
    g.setColor(fillColor);
    g.fill(new Ellipse2D.Double(c[0] - pixels, c[1] - pixels, 2 * pixels, 2 * pixels));
    g.setColor(lineColor);
    g.setStroke(new BasicStroke(1));
    for (int meridian = 0; meridian < 12; meridian++) {
      double phi = meridian * Math.PI / 6;
      List<double[]> line = new ArrayList<double[]>();
      for (int step = -9; step <= 9; step++) {
        double theta = step * Math.PI / 18;
        line.add(place(r * Math.cos(theta) * Math.cos(phi), r * Math.cos(theta) * Math.sin(phi), r * Math.sin(theta)));
      }
      g.draw(panel.polyline(line, false));
    }
    for (int parallel = -2; parallel <= 2; parallel++) {
      double theta = parallel * Math.PI / 6;
      List<double[]> ring = new ArrayList<double[]>();
      for (int step = 0; step < 36; step++) {
        double phi = step * Math.PI / 18;
        ring.add(place(r * Math.cos(theta) * Math.cos(phi), r * Math.cos(theta) * Math.sin(phi), r * Math.sin(theta)));
      }
      g.draw(panel.polyline(ring, true));
    }
  }
}
