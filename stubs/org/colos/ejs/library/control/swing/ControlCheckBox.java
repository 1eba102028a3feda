// Stand-in for the simulation library's check box element: a JCheckBox bound to a variable.
package org.colos.ejs.library.control.swing;

import javax.swing.JCheckBox;
import javax.swing.JToggleButton;
import org.colos.ejs.library.control.ControlElement;

/** A click sets the variable, then runs actionon or actionoff as the box is now ticked or not. */
public class ControlCheckBox extends ControlElement {
  protected final JToggleButton button;

  public ControlCheckBox() {
    this(new JCheckBox());
  }

  protected ControlCheckBox(JToggleButton button) {
    this.button = button;
    button.addActionListener(event -> {
      boolean selected = button.isSelected();
      changed("variable", selected);
      act(selected ? "actionon" : "actionoff");
    });
  }

  @Override
  public Object getObject() {
    return button;
  }

  @Override
  protected void set(String property, Object value) {
    if (property.equals("variable") || property.equals("selected")) button.setSelected(toBoolean(value));
    else super.set(property, value);
  }
}
