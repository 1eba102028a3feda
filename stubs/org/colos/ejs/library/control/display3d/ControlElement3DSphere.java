// Stand-in for the simulation library's 3D sphere element.
package org.colos.ejs.library.control.display3d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.display3d.core.ElementSphere;

public class ControlElement3DSphere extends ControlElement {
  private final ElementSphere sphere = new ElementSphere();

  @Override
  public Object getObject() {
    return sphere;
  }
}
