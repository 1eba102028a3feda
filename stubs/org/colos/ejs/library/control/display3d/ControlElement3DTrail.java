// Stand-in for the simulation library's 3D trail element: each update adds the point of its inputs.
package org.colos.ejs.library.control.display3d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.display3d.core.ElementTrail;

/**
 * Each refresh appends one point built from the latest inputX, inputY and inputZ values.
 */
public class ControlElement3DTrail extends ControlElement {
  private final ElementTrail trail = new ElementTrail();
  private final double[] input = new double[3];

  @Override
  public Object getObject() {
    return trail;
  }

  @Override
  protected void set(String property, Object value) {
    switch (property) {
      case "inputX": case "inputY": case "inputZ": input["XYZ".indexOf(property.charAt(5))] = toDouble(value); break;
      case "connected": trail.connected = toBoolean(value); break;
      default: super.set(property, value);
    }
  }

  @Override
  protected void refreshed() {
    trail.addPoint(input[0], input[1], input[2]);
  }
}
