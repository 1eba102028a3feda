// Stand-in for the simulation library's 3D panel: a plain drawing of points and lines, no renderer.
package org.opensourcephysics.display3d.core;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.Path2D;
import java.util.ArrayList;
import java.util.List;
import javax.swing.JPanel;
import org.opensourcephysics.numerics.Matrix3DTransformation;

/**
 * Projects points from the camera onto the panel, scaled so that the minimum..maximum cube fits
 * in any direction it is seen from, and paints its visible elements in the order they were added,
 * then the axes.
 */
public class DrawingPanel3D extends JPanel {
  public final double[] minimum = {-1, -1, -1}, maximum = {1, 1, 1};
  public final double[] camera = {10, 0, 0}, focus = {0, 0, 0};
  public double distanceToScreen = 10;
  public int decorationType = 0;
  public boolean squareAspect = true;
  public final List<Element> elements = new ArrayList<Element>();

  private final double[] forward = new double[3], right = new double[3], up = new double[3];
  private double scaleX, scaleY, centreX, centreY;

  /** What a panel draws: a position, sizes, colours and a transformation of its own points. */
  public abstract static class Element {
    public double x, y, z, sizeX = 1, sizeY = 1, sizeZ = 1;
    public boolean visible = true;
    public Color lineColor = Color.BLACK, fillColor = Color.WHITE;
    public Matrix3DTransformation transformation;

    /** A point of the element's own frame, taken through the transformation to the panel's frame. */
    protected double[] place(double px, double py, double pz) {
      double[] p = {px, py, pz};
      if (transformation != null) transformation.direct(p);
      p[0] += x; p[1] += y; p[2] += z;
      return p;
    }

    protected abstract void draw(DrawingPanel3D panel, Graphics2D g);
  }

  @Override
  protected void paintComponent(Graphics graphics) {
    super.paintComponent(graphics);
    Graphics2D g = (Graphics2D) graphics;
    g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    for (int i = 0; i < 3; i++) forward[i] = focus[i] - camera[i];
    normalize(forward);
    cross(forward, new double[] {0, 0, 1}, right);
    if (!normalize(right)) { right[0] = 0; right[1] = 1; right[2] = 0; }
    cross(right, forward, up);
    double halfDiagonal = 0, atCentre = perspective(centre());
    for (int i = 0; i < 3; i++) halfDiagonal += (maximum[i] - minimum[i]) * (maximum[i] - minimum[i]) / 4;
    double span = 2.2 * Math.sqrt(halfDiagonal) * atCentre;
    scaleX = getWidth() / span;
    scaleY = getHeight() / span;
    if (squareAspect) scaleX = scaleY = Math.min(scaleX, scaleY);
    centreX = centreY = 0;
    double[] c = project(centre());
    centreX = getWidth() / 2.0 - c[0];
    centreY = getHeight() / 2.0 - c[1];
    for (Element element : new ArrayList<Element>(elements)) {
      if (element.visible) element.draw(this, g);
    }
    if (decorationType != 0) drawAxes(g);
  }

  /** The pixel position of a point. */
  public double[] project(double[] p) {
    double[] d = {p[0] - camera[0], p[1] - camera[1], p[2] - camera[2]};
    double k = perspective(p);
    return new double[] {centreX + dot(d, right) * k * scaleX, centreY - dot(d, up) * k * scaleY};
  }

  /** How many pixels one unit of length takes at the depth of a point. */
  public double pixelsPerUnit(double[] p) {
    return perspective(p) * Math.min(scaleX, scaleY);
  }

  /** A line through the points, closed back to the first one or not. */
  public Path2D polyline(List<double[]> points, boolean closed) {
    Path2D.Double path = new Path2D.Double();
    for (double[] p : points) {
      double[] s = project(p);
      if (path.getCurrentPoint() == null) path.moveTo(s[0], s[1]); else path.lineTo(s[0], s[1]);
    }
    if (closed && !points.isEmpty()) path.closePath();
    return path;
  }

  private void drawAxes(Graphics2D g) {
    g.setStroke(new BasicStroke(1));
    g.setColor(Color.BLACK);
    String[] names = {"X", "Y", "Z"};
    for (int i = 0; i < 3; i++) {
      double[] from = centre(), to = centre();
      from[i] = minimum[i];
      to[i] = maximum[i];
      List<double[]> line = new ArrayList<double[]>();
      line.add(from);
      line.add(to);
      g.draw(polyline(line, false));
      double[] label = project(to);
      g.drawString(names[i], (float) label[0] + 3, (float) label[1] - 3);
    }
  }

  private double[] centre() {
    return new double[] {(minimum[0] + maximum[0]) / 2, (minimum[1] + maximum[1]) / 2, (minimum[2] + maximum[2]) / 2};
  }

  private double perspective(double[] p) {
    double depth = (p[0] - camera[0]) * forward[0] + (p[1] - camera[1]) * forward[1] + (p[2] - camera[2]) * forward[2];
    return depth > 0 ? distanceToScreen / depth : 1;
  }

  private static double dot(double[] a, double[] b) {
    return a[0] * b[0] + a[1] * b[1] + a[2] * b[2];
  }

  private static void cross(double[] a, double[] b, double[] out) {
    out[0] = a[1] * b[2] - a[2] * b[1];
    out[1] = a[2] * b[0] - a[0] * b[2];
    out[2] = a[0] * b[1] - a[1] * b[0];
  }

  private static boolean normalize(double[] v) {
    double n = Math.sqrt(dot(v, v));
    if (n < 1e-12) return false;
    for (int i = 0; i < 3; i++) v[i] /= n;
    return true;
  }
}
