// Stand-in for the simulation library's 3D circle element.
package org.colos.ejs.library.control.display3d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.display3d.core.ElementCircle;

public class ControlElement3DCircle extends ControlElement {
  private final ElementCircle circle = new ElementCircle();

  @Override
  public Object getObject() {
    return circle;
  }
}
