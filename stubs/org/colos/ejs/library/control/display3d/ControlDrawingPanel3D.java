// Stand-in for the simulation library's 3D panel element: a DrawingPanel3D with its bounds and camera.
package org.colos.ejs.library.control.display3d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.display3d.core.DrawingPanel3D;

public class ControlDrawingPanel3D extends ControlElement {
  private final DrawingPanel3D panel = new DrawingPanel3D();

  @Override
  public Object getObject() {
    return panel;
  }

  @Override
  protected void set(String property, Object value) {
    int axis = "XYZ".indexOf(property.charAt(property.length() - 1));
    switch (property) {
      case "minimumX": case "minimumY": case "minimumZ": panel.minimum[axis] = toDouble(value); break;
      case "maximumX": case "maximumY": case "maximumZ": panel.maximum[axis] = toDouble(value); break;
      case "cameraX": case "cameraY": case "cameraZ": panel.camera[axis] = toDouble(value); break;
      case "cameraFocusX": case "cameraFocusY": case "cameraFocusZ": panel.focus[axis] = toDouble(value); break;
      case "cameraDistanceToScreen": panel.distanceToScreen = toDouble(value); break;
      case "decorationType": panel.decorationType = (int) toDouble(value); break;
      case "squareAspect": panel.squareAspect = toBoolean(value); break;
      default: super.set(property, value);
    }
  }

  /** The panel is painted again with what the update gave its elements. */
  @Override
  protected void refreshed() {
    panel.repaint();
  }
}
