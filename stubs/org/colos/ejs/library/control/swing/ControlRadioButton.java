// Stand-in for the simulation library's radio button element: radio buttons in one parent exclude each other.
package org.colos.ejs.library.control.swing;

import javax.swing.ButtonGroup;
import javax.swing.JComponent;
import javax.swing.JRadioButton;

public class ControlRadioButton extends ControlCheckBox {
  public ControlRadioButton() {
    super(new JRadioButton());
  }

  @Override
  protected void set(String property, Object value) {
    super.set(property, value);
    if (property.equals("parent")) {
      JComponent parent = (JComponent) button.getParent();
      if (parent.getClientProperty(ButtonGroup.class) == null) parent.putClientProperty(ButtonGroup.class, new ButtonGroup());
      ((ButtonGroup) parent.getClientProperty(ButtonGroup.class)).add(button);
    }
  }
}
