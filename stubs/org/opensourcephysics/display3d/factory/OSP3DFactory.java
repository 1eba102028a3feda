// Stand-in for the simulation library's 3D factory: one plain drawing implementation serves all.
package org.opensourcephysics.display3d.factory;

public class OSP3DFactory {
  /** Every implementation number gives the same plain drawing. */
  public static void setImplementation(int implementation) { }
}
