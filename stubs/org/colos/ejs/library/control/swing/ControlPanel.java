// Stand-in for the simulation library's panel element: a JPanel with a layout and a border.
package org.colos.ejs.library.control.swing;

import java.awt.Color;
import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.border.Border;
import org.colos.ejs.library.control.ControlElement;

/**
 * Any border property rebuilds the border from all three; types other than LINE or TITLED leave
 * the old one.
 */
public class ControlPanel extends ControlElement {
  private final JPanel panel = new JPanel();
  private String borderType = "", borderTitle = "";
  private Color borderColor = Color.BLACK;

  @Override
  public Object getObject() {
    return panel;
  }

  @Override
  protected void set(String property, Object value) {
    switch (property) {
      case "layout": panel.setLayout(toLayout(value.toString(), panel)); return;
      case "borderType": borderType = value.toString(); break;
      case "borderColor": borderColor = toColor(value); break;
      case "borderTitle": borderTitle = value.toString(); break;
      default: super.set(property, value); return;
    }
    Border line = BorderFactory.createLineBorder(borderColor);
    if (borderType.equals("LINE")) panel.setBorder(line);
    if (borderType.equals("TITLED")) panel.setBorder(BorderFactory.createTitledBorder(line, borderTitle));
  }
}
