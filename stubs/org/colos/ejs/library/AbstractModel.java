// Stand-in for the simulation library's model base: the model's calls reach its simulation.
package org.colos.ejs.library;

import java.awt.Component;
import java.awt.Window;
import javax.swing.JOptionPane;
import org.colos.ejs.library.external.ExternalApp;

public abstract class AbstractModel {
  public String[] __theArguments;
  public LauncherApplet __theApplet;
  public ExternalApp _external = new ExternalApp();

  public abstract void reset();

  public abstract void initialize();

  public abstract void step();

  public abstract void update();

  public abstract View getView();

  public abstract Simulation getSimulation();

  public boolean _isApplet() {
    return __theApplet != null;
  }

  public LauncherApplet _getApplet() {
    return __theApplet;
  }

  public void _play() {
    getSimulation().play();
  }

  public void _pause() {
    getSimulation().pause();
  }

  public void _step() {
    getSimulation().step();
  }

  public void _reset() {
    getSimulation().reset();
  }

  public void _initialize() {
    getSimulation().initialize();
  }

  /** Shows the message in a dialog over the parent when it is a component. */
  public void _alert(Object parent, String title, String message) {
    Component owner = parent instanceof Component ? (Component) parent : null;
    JOptionPane.showMessageDialog(owner, message, title, JOptionPane.INFORMATION_MESSAGE);
  }

  /** Ends the simulation loop and closes the simulation's windows. */
  public void _onExit() {
    getSimulation().pause();
    for (Object name : getSimulation().getWindowsList()) {
      Object window = getView().getElement((String) name).getObject();
      if (window instanceof Window) ((Window) window).dispose();
    }
  }
}
