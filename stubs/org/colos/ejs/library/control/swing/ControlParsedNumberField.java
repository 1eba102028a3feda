// Stand-in for the simulation library's number field: a JTextField that shows and takes a variable's value.
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.swing.JTextField;
import org.colos.ejs.library.control.ControlElement;

/**
 * The format is a label followed by a number pattern. On Enter the number typed, with or without
 * the label, sets the variable, then the action runs; text with no number changes nothing.
 */
public class ControlParsedNumberField extends ControlElement {
  private static final Pattern NUMBER = Pattern.compile("[-+]?(\\d+\\.?\\d*|\\.\\d+)([eE][-+]?\\d+)?");

  private final JTextField field = new JTextField();
  private String label = "";
  private DecimalFormat pattern = new DecimalFormat("0.###", DecimalFormatSymbols.getInstance(Locale.US));
  private double value = Double.NaN;

  public ControlParsedNumberField() {
    field.addActionListener(event -> enter());
  }

  @Override
  public Object getObject() {
    return field;
  }

  @Override
  protected void set(String property, Object newValue) {
    switch (property) {
      case "variable":
        // The text is written only when the value changes, so an update does not undo typing.
        double number = toDouble(newValue);
        if (Double.compare(number, value) != 0) {
          value = number;
          show();
        }
        break;
      case "format":
        String format = newValue.toString();
        int cut = format.lastIndexOf(' ') + 1;
        label = format.substring(0, cut);
        pattern = new DecimalFormat(format.substring(cut), DecimalFormatSymbols.getInstance(Locale.US));
        show();
        break;
      case "editable": field.setEditable(toBoolean(newValue)); break;
      default: super.set(property, newValue);
    }
  }

  private void show() {
    field.setText(Double.isNaN(value) ? label : label + pattern.format(value));
  }

  private void enter() {
    String text = field.getText().trim();
    if (text.startsWith(label.trim())) text = text.substring(label.trim().length());
    Matcher number = NUMBER.matcher(text);
    if (!number.find()) {
      show();
      return;
    }
    value = Double.NaN;
    changed("variable", Double.valueOf(number.group()));
    act("action");
  }
}
