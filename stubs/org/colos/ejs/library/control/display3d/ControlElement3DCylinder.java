// Stand-in for the simulation library's 3D cylinder element.
package org.colos.ejs.library.control.display3d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.display3d.core.ElementCylinder;

public class ControlElement3DCylinder extends ControlElement {
  private final ElementCylinder cylinder = new ElementCylinder();

  @Override
  public Object getObject() {
    return cylinder;
  }
}
