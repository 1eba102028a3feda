// Stand-in for the simulation library's link to an external application: none is connected.
package org.colos.ejs.library.external;

public class ExternalApp {
  /** With no external application there are no initial conditions to reset. */
  public void resetIC() { }
}
