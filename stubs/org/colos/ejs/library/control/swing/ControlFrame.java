// Stand-in for the simulation library's window element: a JFrame.
package org.colos.ejs.library.control.swing;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import org.colos.ejs.library.control.ControlElement;
import org.colos.ejs.library.control.EjsControl;

/**
 * A window that waits for reset stays hidden until the simulation's first reset is over. A window
 * whose contents an applet captured never shows. Closing a window hides it and sets its visible
 * variable false; closing an exit window runs its onExit action and ends the program.
 */
public class ControlFrame extends ControlElement {
  private final JFrame frame = new JFrame();
  private boolean waitForReset, visible, exit;

  public ControlFrame() {
    frame.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
    frame.addWindowListener(new WindowAdapter() {
      @Override
      public void windowClosing(WindowEvent event) {
        changed("visible", false);
        if (exit) {
          act("onExit");
          System.exit(0);
        }
      }
    });
  }

  @Override
  public Object getObject() {
    return frame;
  }

  @Override
  protected void set(String property, Object value) {
    switch (property) {
      case "title": frame.setTitle(value.toString()); break;
      case "layout": frame.getContentPane().setLayout(toLayout(value.toString(), frame.getContentPane())); break;
      case "background": frame.getContentPane().setBackground(toColor(value)); break;
      case "exit": exit = toBoolean(value); break;
      case "visible": visible = toBoolean(value); show(); break;
      case "waitForReset": waitForReset = toBoolean(value); show(); break;
      case "location":
        String[] xy = value.toString().split(",");
        frame.setLocation(EjsControl.onDefaultScreen(Integer.parseInt(xy[0].trim()), Integer.parseInt(xy[1].trim())));
        break;
      case "size":
        String[] size = value.toString().split(",");
        frame.setSize(Integer.parseInt(size[0].trim()), Integer.parseInt(size[1].trim()));
        break;
      default: super.set(property, value);
    }
  }

  private void show() {
    boolean show = visible && !waitForReset && SwingUtilities.getWindowAncestor(frame.getContentPane()) == frame;
    if (frame.isVisible() != show) frame.setVisible(show);
  }
}
