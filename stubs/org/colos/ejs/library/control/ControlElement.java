// Stand-in for the simulation library's control element: properties bound to literals, variables, model methods and actions.
package org.colos.ejs.library.control;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridLayout;
import java.awt.LayoutManager;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import javax.swing.AbstractButton;
import javax.swing.BoxLayout;
import javax.swing.JComponent;
import javax.swing.RootPaneContainer;
import org.opensourcephysics.display3d.core.DrawingPanel3D;
import org.opensourcephysics.numerics.Matrix3DTransformation;

public abstract class ControlElement {
  private static final List<String> ACTIONS =
      Arrays.asList("action", "actionOn", "actionOff", "actionon", "actionoff", "onExit", "_ejs_SecondAction_");

  EjsControl control;
  private final Map<String, String> bindings = new LinkedHashMap<String, String>();
  private final Map<String, String> actions = new HashMap<String, String>();
  private String position = BorderLayout.CENTER;

  /** The Swing or 3D object of this element. */
  public abstract Object getObject();

  /**
   * A literal is set once; the name of a variable, %variable% and %target.method()% are bound and
   * read again at each update; an action is kept to run when the user acts.
   */
  public ControlElement setProperty(String property, String value) {
    if (ACTIONS.contains(property)) {
      actions.put(property, value);
    } else if (!property.equals("parent") && (value.startsWith("%") || control.isVariable(value))) {
      bindings.put(property, value);
      set(property, control.evaluate(value));
    } else {
      bindings.remove(property);
      set(property, value);
    }
    return this;
  }

  void refresh() {
    for (Map.Entry<String, String> binding : bindings.entrySet()) set(binding.getKey(), control.evaluate(binding.getValue()));
    refreshed();
  }

  /** Runs after the bound properties were read at an update. */
  protected void refreshed() { }

  /** Gives a property a value: a literal's text or a variable's value. Unknown properties are ignored. */
  protected void set(String property, Object value) {
    if (getObject() instanceof DrawingPanel3D.Element) set3D((DrawingPanel3D.Element) getObject(), property, value);
    else setSwing((Component) getObject(), property, value);
  }

  private void setSwing(Component component, String property, Object value) {
    switch (property) {
      case "parent":
        Object parent = control.getElement(value.toString()).getObject();
        Container container = parent instanceof RootPaneContainer ? ((RootPaneContainer) parent).getContentPane() : (Container) parent;
        container.add(component, position);
        break;
      case "position":
        position = value.toString().substring(0, 1).toUpperCase() + value.toString().substring(1).toLowerCase();
        break;
      case "background": component.setBackground(toColor(value)); break;
      case "tooltip": ((JComponent) component).setToolTipText(value.toString()); break;
      case "enabled": component.setEnabled(toBoolean(value)); break;
      case "visible": component.setVisible(toBoolean(value)); break;
      case "text": ((AbstractButton) component).setText(value.toString()); break;
      default:
    }
  }

  private void set3D(DrawingPanel3D.Element element, String property, Object value) {
    switch (property) {
      case "parent": ((DrawingPanel3D) control.getElement(value.toString()).getObject()).elements.add(element); break;
      case "x": element.x = toDouble(value); break;
      case "y": element.y = toDouble(value); break;
      case "z": element.z = toDouble(value); break;
      case "sizeX": element.sizeX = toDouble(value); break;
      case "sizeY": element.sizeY = toDouble(value); break;
      case "sizeZ": element.sizeZ = toDouble(value); break;
      case "radius": element.sizeX = element.sizeY = element.sizeZ = 2 * toDouble(value); break;
      case "visible": element.visible = toBoolean(value); break;
      case "lineColor": element.lineColor = toColor(value); break;
      case "fillColor": element.fillColor = toColor(value); break;
      case "transformation": element.transformation = (Matrix3DTransformation) value; break;
      default:
    }
  }

  /** The user changed what a property shows: its variable takes the value and its listeners run. */
  protected void changed(String property, Object value) {
    String variable = bindings.get(property);
    if (variable != null && !variable.startsWith("%")) control.variableChanged(variable, value);
  }

  /** The user acted: the element's action of that name runs, then its second action. */
  protected void act(String action) {
    if (actions.containsKey(action)) control.invoke(actions.get(action));
    if (actions.containsKey("_ejs_SecondAction_")) control.invoke(actions.get("_ejs_SecondAction_"));
  }

  /** "border", "BORDER:h,v", "GRID:rows,columns,h,v" or "HBOX". */
  protected static LayoutManager toLayout(String value, Container container) {
    String[] parts = value.split("[:,]");
    switch (parts[0].toUpperCase()) {
      case "HBOX": return new BoxLayout(container, BoxLayout.X_AXIS);
      case "GRID":
        return new GridLayout(Integer.parseInt(parts[1]), Integer.parseInt(parts[2]), Integer.parseInt(parts[3]), Integer.parseInt(parts[4]));
      default:
        return parts.length == 3 ? new BorderLayout(Integer.parseInt(parts[1]), Integer.parseInt(parts[2])) : new BorderLayout();
    }
  }

  protected static double toDouble(Object value) {
    return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(value.toString().trim());
  }

  protected static boolean toBoolean(Object value) {
    return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(value.toString().trim());
  }

  /** "r,g,b" or the name of a colour of java.awt.Color, in any case and with or without "_". */
  protected static Color toColor(Object value) {
    String text = value.toString().trim();
    if (text.contains(",")) {
      String[] rgb = text.split(",");
      return new Color(Integer.parseInt(rgb[0].trim()), Integer.parseInt(rgb[1].trim()), Integer.parseInt(rgb[2].trim()));
    }
    for (Field field : Color.class.getFields()) {
      if (field.getType() == Color.class && field.getName().replace("_", "").equalsIgnoreCase(text)) {
        try {
          return (Color) field.get(null);
        } catch (IllegalAccessException exc) {
          break;
        }
      }
    }
    throw new IllegalArgumentException("Not a colour: " + text);
  }
}
