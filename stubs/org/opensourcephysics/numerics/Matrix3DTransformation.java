// Stand-in for the simulation library's 3D transformation: a rotation matrix applied to points.
package org.opensourcephysics.numerics;

public class Matrix3DTransformation {
  private final double[][] matrix;

  private Matrix3DTransformation(double[][] matrix) {
    this.matrix = matrix;
  }

  public static Matrix3DTransformation rotationZ(double angle) {
    double c = Math.cos(angle), s = Math.sin(angle);
    return new Matrix3DTransformation(new double[][] {{c, -s, 0}, {s, c, 0}, {0, 0, 1}});
  }

  public static Matrix3DTransformation rotationY(double angle) {
    double c = Math.cos(angle), s = Math.sin(angle);
    return new Matrix3DTransformation(new double[][] {{c, 0, s}, {0, 1, 0}, {-s, 0, c}});
  }

  /** Transforms the point in place and returns it. */
  public double[] direct(double[] point) {
    double[] p = point.clone();
    for (int i = 0; i < 3; i++) point[i] = matrix[i][0] * p[0] + matrix[i][1] * p[1] + matrix[i][2] * p[2];
    return point;
  }
}
