/*
 * Tests how typed inputs, the editable-field switch, the extra settings window, the presets and
 * automatic release change the model and the view's fields. Each test builds a fresh model through
 * start() and drives buttons and fields through the harness. Every change therefore runs on the
 * Swing thread before the assertions read the model's fields or the fields' texts. Values are
 * typed and confirmed with Enter, so they go through the same action path as a user's input.
 */
package ixbedor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Window;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.concurrent.atomic.AtomicReference;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import org.junit.jupiter.api.Test;
import org.opensourcephysics.display3d.core.ElementTrail;

class InputsTest extends ViewHarness {

  @Test
  void typedInputsRecomputeTheAngularVelocityPauseAndRewind() {
    start();
    click(view.startStopButton);
    // The field takes its whole label text as typed; the expected text below shows that only the
    // number 2 is kept and reformatted with two decimals.
    type(view.systemRotationRate, " System rotation rate = 2");
    type(view.startingLatitude, "45");
    // These steps run while the simulation plays, so the timer may add passes of its own; the
    // later assertions do not depend on how many ran, since the typed velocity rewinds to t = 0.
    steps(5);
    click(view.releaseButton);
    type(view.releaseVelocity, "10");
    assertEquals(" Object angular velocity = 1.56", text(view.releaseAngularVelocity));
    assertEquals(" System rotation rate = 2.00", text(view.systemRotationRate));
    assertEquals(" Release / Launch velocity = 10.00", text(view.releaseVelocity));
    assertTrue(model._simulation.isPaused());
    assertEquals(0, model.t);
    assertEquals(0, model.state);
    // All trail points share one x value, so the trail holds only the rewound start position.
    assertEquals(1, ((ElementTrail) view.trail3D).getPoints().stream().map(p -> p[0]).distinct().count());
    // Text with no number leaves the latitude at its last value and puts its formatted text back.
    type(view.startingLatitude, "north");
    assertEquals(" Starting latitude = 45", text(view.startingLatitude));
    assertEquals(45, model.latitudeDegrees);
  }

  @Test
  void aNegativeRateIsMirroredToPositive() {
    start();
    type(view.systemRotationRate, "-3");
    // The model keeps the mirrored input 3 and uses half of it, 1.5, as omegaSystem.
    assertEquals(3, model.omegaSystemInput);
    assertEquals(1.5, model.omegaSystem);
    assertEquals(" System rotation rate = 3.00", text(view.systemRotationRate));
  }

  @Test
  void theAngularVelocityIsEditableInsteadOfTheReleaseVelocityAndPlayInstantlyPlaysAgain() {
    start();
    assertFalse(view.releaseAngularVelocity.isEditable());
    assertTrue(view.releaseVelocity.isEditable());
    // Ticking omegaEditable swaps which of the two velocity fields accepts input.
    click(view.omegaEditable);
    assertTrue(view.releaseAngularVelocity.isEditable());
    assertFalse(view.releaseVelocity.isEditable());
    // At the default rate 1 and latitude 32, an angular velocity of 0.45 derives a release
    // velocity of -46.94 and leaves the simulation paused.
    type(view.releaseAngularVelocity, "0.45");
    assertEquals(" Release / Launch velocity = -46.94", text(view.releaseVelocity));
    assertTrue(model._simulation.isPaused());
    // With instantPlay ticked, an edit that rewinds also starts playing again, as the next
    // assertions check.
    click(view.instantPlay);
    type(view.startingLatitude, "40");
    assertTrue(model._simulation.isPlaying());
    assertEquals(0, model.state);
  }

  @Test
  void theReleaseVelocityFromAnAngularVelocityUndoesComputeOmegaAlsoWithoutRotation() {
    start();
    // Rate 0 is checked next to a nonzero rate, so the inverse must hold with and without
    // rotation.
    for (double rate : new double[] {0, 1.7}) {
      // Fields are written directly, bypassing the view, so computeOmega and its inverse are
      // tested alone; zeroing the velocity means 30 can only come back from the inverse.
      onEdt(() -> {
        model.omegaSystemInput = rate;
        model.latitudeRad = Math.toRadians(50);
        model.releaseVelocity = 30;
        model.computeOmega();
        model.releaseVelocity = 0;
        model.releaseAngularVelocityAction();
      });
      assertEquals(30, model.releaseVelocity, 1e-9);
    }
  }

  @Test
  void extraOpensTheSettingsWindowAndClosingTheWindowUnticksExtra() {
    start();
    JFrame extra = (JFrame) view.extraSettings;
    assertFalse(extra.isShowing());
    click(view.extraWindowVisible);
    assertTrue(extra.isShowing());
    assertEquals("ExtraSettings", extra.getTitle());
    assertEquals(200, extra.getWidth());
    assertEquals(250, extra.getHeight());
    assertTrue(SwingUtilities.isDescendingFrom(view.autoRelease, extra));
    assertTrue(SwingUtilities.isDescendingFrom(view.westwardRelease, extra));
    click(view.extraWindowVisible);
    assertFalse(extra.isShowing());
    // Reopened so the close path starts from a shown window with Extra ticked.
    click(view.extraWindowVisible);
    onEdt(() -> {
      // Calling the listeners directly, as the close button would, means the closing is handled
      // before onEdt returns.
      for (WindowListener listener : extra.getWindowListeners()) listener.windowClosing(new WindowEvent(extra, WindowEvent.WINDOW_CLOSING));
    });
    assertFalse(extra.isShowing());
    assertFalse(view.extraWindowVisible.isSelected());
    assertFalse(model.extraSettings);
  }

  @Test
  void presetsSetTheirValuesResetTheViewAndExcludeEachOther() {
    start();
    assertTrue(view.defaults.isSelected());
    // Stepping first makes the preset's rewind to t = 0 visible.
    steps(5);
    click(view.westwardRelease);
    assertFalse(view.defaults.isSelected());
    assertEquals(0, model.t);
    assertEquals(" Release / Launch velocity = -47.00", text(view.releaseVelocity));
    assertEquals(" Object angular velocity = 0.45", text(view.releaseAngularVelocity));
    // A changed latitude lets the later defaults click show that it is restored to 32.
    type(view.startingLatitude, "10");
    click(view.defaults);
    assertFalse(view.westwardRelease.isSelected());
    assertEquals(" System rotation rate = 1.00", text(view.systemRotationRate));
    assertEquals(" Starting latitude = 32", text(view.startingLatitude));
    assertEquals(" Release / Launch velocity = 0.00", text(view.releaseVelocity));
    assertEquals(" Object angular velocity = 0.85", text(view.releaseAngularVelocity));
  }

  @Test
  void automaticReleaseFiresOnceAfterAFullTurn() {
    start();
    click(view.autoRelease);
    // The expected counts fit 0.025 rad a step (omegaSystem 0.5 times 0.05 s): 2π / 0.025 ≈ 251.3.
    // The turn completes on step 252, and the release shows one step later, on step 253.
    steps(252);
    assertEquals(0, model.state);
    steps(1);
    assertEquals(1, model.state);
    // The recorded delay lets the later check show that no second release happens in 30 more
    // steps.
    double releasedAt = model.releaseDelay;
    assertTrue(model.thetaSystem > 2 * Math.PI);
    steps(30);
    assertEquals(releasedAt, model.releaseDelay);
  }

  @Test
  void playWithNothingMovingShowsTheAlert() throws Exception {
    start();
    // Rate 0 together with the default velocity 0.00 leaves nothing moving.
    type(view.systemRotationRate, "0");
    // invokeLater rather than onEdt: showing a modal dialog blocks the Swing call until it closes,
    // so the test thread must stay free to find and close it.
    SwingUtilities.invokeLater(view.startStopButton::doClick);
    JDialog alert = null;
    // Polls up to 100 times at 50 ms, about five seconds, for a showing JDialog.
    for (int wait = 0; wait < 100 && alert == null; wait++) {
      Thread.sleep(50);
      for (Window window : Window.getWindows()) {
        if (window instanceof JDialog && window.isShowing()) alert = (JDialog) window;
      }
    }
    assertNotNull(alert);
    AtomicReference<Object> message = new AtomicReference<Object>();
    JDialog dialog = alert;
    onEdt(() -> {
      // A JOptionPane dialog holds the option pane as the first component of its content pane;
      // reading it and disposing both run on the Swing thread.
      message.set(((JOptionPane) dialog.getContentPane().getComponent(0)).getMessage());
      dialog.dispose();
    });
    assertEquals("Alert", alert.getTitle());
    assertEquals("Nothing moves because both system angular velocity and object velocity are currently set to zero.", message.get());
  }

  @Test
  void playOnAStationarySystemReleasesThePointAtOnce() {
    start();
    type(view.systemRotationRate, "0");
    type(view.releaseVelocity, "50");
    // Play then pause; the first click is expected to release the point at once because the system
    // does not rotate.
    click(view.startStopButton);
    click(view.startStopButton);
    assertEquals(1, model.state);
    steps(10);
    // With rate 0 the system angle stays 0, while the released point moves off into y and stays on
    // the unit sphere.
    assertEquals(0, model.thetaSystem);
    assertTrue(model.y > 0.05);
    assertEquals(1, model.x * model.x + model.y * model.y + model.z * model.z, 1e-12);
  }
}
