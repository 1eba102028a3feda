// Stand-in for the simulation library's 3D circle: a filled dot at its position.
package org.opensourcephysics.display3d.core;

import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;

public class ElementCircle extends DrawingPanel3D.Element {
  @Override
  protected void draw(DrawingPanel3D panel, Graphics2D g) {
    double[] p = place(0, 0, 0), c = panel.project(p);
    double d = Math.max(4, sizeX * panel.pixelsPerUnit(p));
    Ellipse2D dot = new Ellipse2D.Double(c[0] - d / 2, c[1] - d / 2, d, d);
    g.setColor(fillColor);
    g.fill(dot);
    g.setColor(lineColor);
    g.draw(dot);
  }
}
