// Stand-in for the simulation library's 3D cylinder: with open ends it is drawn as a ring.
package org.opensourcephysics.display3d.core;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.util.ArrayList;
import java.util.List;

public class ElementCylinder extends DrawingPanel3D.Element {
  @Override
  protected void draw(DrawingPanel3D panel, Graphics2D g) {
    List<double[]> ring = new ArrayList<double[]>();
    for (int step = 0; step < 72; step++) {
      double phi = step * Math.PI / 36;
      ring.add(place(sizeX / 2 * Math.cos(phi), sizeY / 2 * Math.sin(phi), 0));
    }
    g.setColor(lineColor);
    g.setStroke(new BasicStroke(2));
    g.draw(panel.polyline(ring, true));
  }
}
