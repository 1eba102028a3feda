// Stand-in for the simulation library's two-state button: a JButton whose text and action follow a variable.
package org.colos.ejs.library.control.swing;

import javax.swing.JButton;
import org.colos.ejs.library.control.ControlElement;

/** While the variable is true the button shows textOn and runs actionOn; else textOff and actionOff. */
public class ControlTwoStateButton extends ControlElement {
  private final JButton button = new JButton();
  private boolean on;
  private String textOn = "", textOff = "";

  public ControlTwoStateButton() {
    button.addActionListener(event -> act(on ? "actionOn" : "actionOff"));
  }

  @Override
  public Object getObject() {
    return button;
  }

  @Override
  protected void set(String property, Object value) {
    switch (property) {
      case "variable": on = toBoolean(value); break;
      case "textOn": textOn = value.toString(); break;
      case "textOff": textOff = value.toString(); break;
      default: super.set(property, value); return;
    }
    button.setText(on ? textOn : textOff);
  }
}
