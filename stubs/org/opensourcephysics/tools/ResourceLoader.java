// Stand-in for the simulation library's resource loader: the program loads no resource files.
package org.opensourcephysics.tools;

public class ResourceLoader {
  /** With no resource files to find, a search path changes nothing. */
  public static void addSearchPath(String path) { }
}
