/*
 * Runs the applet as a browser would, through a stub with a local base directory and no
 * parameters. It checks that the simulation's controls show inside the applet, that reset and play
 * act on the model, and that stopping the applet ends the model's loop.
 */
package ixbedor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.io.File;
import java.lang.reflect.Field;
import java.net.MalformedURLException;
import java.net.URL;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import org.colos.ejs.library.LauncherApplet;
import org.junit.jupiter.api.Test;

class great_circlesAppletTest {

  @Test
  void theAppletShowsTheSimulationAndLeavingItEndsTheModel() throws Exception {
    great_circlesApplet applet = new great_circlesApplet();
    // Document and code base point at the local target directory so lookups relative to them have
    // a base.
    URL base = new File("target").toURI().toURL();
    applet.setStub(new AppletStub() {
      public boolean isActive() { return true; }
      public URL getDocumentBase() { return base; }
      public URL getCodeBase() { return base; }
      public String getParameter(String name) { return null; }
      public AppletContext getAppletContext() { return null; }
      public void appletResize(int width, int height) { }
    });
    applet.init();
    // _model is protected in LauncherApplet, a class in another package, so it is read by
    // reflection.
    Field field = LauncherApplet.class.getDeclaredField("_model");
    field.setAccessible(true);
    great_circles model = (great_circles) field.get(applet);
    great_circlesView view = model._view;
    // The start button inside the applet shows that the main window's contents moved into it,
    // while the window itself stays hidden.
    assertTrue(SwingUtilities.isDescendingFrom(view.startStopButton, applet));
    assertFalse(((JFrame) view.drawingFrame).isShowing());
    ViewHarness.click(view.step);
    ViewHarness.click(view.releaseButton);
    assertEquals(1, model.state);
    ViewHarness.onEdt(applet::_reset);
    assertEquals(0, model.state);
    ViewHarness.click(view.startStopButton);
    assertTrue(model._simulation.isPlaying());
    // stop runs the model's _onExit, which pauses the loop.
    ViewHarness.onEdt(applet::stop);
    assertFalse(model._simulation.isPlaying());
    assertFalse(((JFrame) view.drawingFrame).isShowing());
  }
}
