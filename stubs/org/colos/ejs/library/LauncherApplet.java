// Stand-in for the simulation library's applet base: the simulation's main window shows inside the applet.
package org.colos.ejs.library;

import java.awt.Component;
import java.awt.Frame;
import javax.swing.JApplet;
import javax.swing.JFrame;

public class LauncherApplet extends JApplet {
  protected AbstractModel _model;
  protected Simulation _simulation;
  protected View _view;

  @Override
  public void init() { }

  /** Leaving the applet ends the model. */
  @Override
  public void stop() {
    _model._onExit();
  }

  public void _reset() {
    _model._reset();
  }

  public void _initialize() {
    _model._initialize();
  }

  /** The frame that holds the applet, or null. */
  public Frame getParentFrame() {
    for (Component c = getParent(); c != null; c = c.getParent()) {
      if (c instanceof Frame) return (Frame) c;
    }
    return null;
  }

  /**
   * The window's contents move into the applet. The window keeps no contents of its own, and
   * its element never shows a window whose contents live elsewhere.
   */
  public void captureWindow(AbstractModel model, String windowName) {
    JFrame window = (JFrame) model.getView().getElement(windowName).getObject();
    setContentPane(window.getContentPane());
    validate();
  }
}
