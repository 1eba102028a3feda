/*
 * Tests the start from main, the timing of the play loop, turn counting, a step's effect on both
 * 3D views, the motion of the attached and the released point, the two kinds of reset, exit on
 * window close, and check boxes bound to the model and the 3D elements. All tests but the main one
 * use start() and drive the view's buttons. Positions on the unit sphere are checked within 1e-12.
 */
package ixbedor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.security.Permission;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;
import javax.swing.AbstractButton;
import javax.swing.JFrame;
import javax.swing.UIManager;
import javax.swing.text.JTextComponent;
import org.junit.jupiter.api.Test;
import org.opensourcephysics.display3d.core.DrawingPanel3D;
import org.opensourcephysics.display3d.core.ElementTrail;

class great_circlesTest extends ViewHarness {
  private static final String TITLE = "Frictionless motion over the surface of a rotating sphere";

  @Test
  void mainShowsThePausedWindowWithItsControlsInTheLookAndFeelAsked() throws Exception {
    // Frames that exist before main are recorded so the new main window can be told apart.
    List<Frame> before = Arrays.asList(Frame.getFrames());
    great_circles.main(new String[] {"-_lookAndFeel", "Nimbus", "-_decorateWindows"});
    JFrame frame = null;
    // The last new showing frame is taken as the main window.
    for (Frame f : Frame.getFrames()) if (!before.contains(f) && f.isShowing()) frame = (JFrame) f;
    try {
      assertEquals("Nimbus", UIManager.getLookAndFeel().getName());
      assertEquals(TITLE, frame.getTitle());
      assertEquals(1000, frame.getWidth());
      assertEquals(590, frame.getHeight());
      assertEquals(110, frame.getX());
      assertEquals(65, frame.getY());
      List<String> texts = new ArrayList<String>();
      collectTexts(frame.getContentPane(), texts);
      // collectTexts walks depth first in component order, so this list also fixes the order of
      // the buttons and fields.
      assertEquals(Arrays.asList("Play", "Release", "Step", "Clear traces", "Reset view",
          "Object", "Spheres", "tangent", "Traces", "Extra", "Reset",
          " System rotation rate = 1.00", " Starting latitude = 32", " Release / Launch velocity = 0.00",
          " Object angular velocity = 0.85", " Number of complete turns = 0"), texts);
    } finally {
      // The look and feel and window decoration are global, so they are put back for later tests.
      onEdt(frame::dispose);
      UIManager.setLookAndFeel(UIManager.getCrossPlatformLookAndFeelClassName());
      JFrame.setDefaultLookAndFeelDecorated(false);
    }
  }

  private static void collectTexts(Container container, List<String> texts) {
    for (Component c : container.getComponents()) {
      // Buttons and text components are listed but not searched inside; any other container is
      // searched.
      if (c instanceof AbstractButton) texts.add(((AbstractButton) c).getText());
      else if (c instanceof JTextComponent) texts.add(((JTextComponent) c).getText());
      else if (c instanceof Container) collectTexts((Container) c, texts);
    }
  }

  @Test
  void playRunsTwentyStepsASecondAndPauseStopsTheClock() throws Exception {
    start();
    assertTrue(model._simulation.isPaused());
    click(view.startStopButton);
    long started = System.nanoTime();
    assertEquals("Pause", view.startStopButton.getText());
    Thread.sleep(700);
    click(view.startStopButton);
    double seconds = (System.nanoTime() - started) / 1e9;
    assertEquals("Play", view.startStopButton.getText());
    double t = model.t;
    // t must be at least one step of 0.05 and at most the elapsed time plus 0.06, so simulated
    // time runs no ahead of real time beyond that slack.
    assertTrue(t >= 0.05 && t <= seconds + 0.06, "t = " + t + " after " + seconds + " s");
    // t must be a whole number of 0.05 steps, for example 0.65 for 13 steps.
    assertEquals(0, Math.abs(t / 0.05 - Math.round(t / 0.05)), 1e-9);
    Thread.sleep(300);
    // After the pause, t must not change over 300 ms.
    assertEquals(t, model.t);
  }

  @Test
  void turnsAreCountedOnlyOnceTheSystemHasTurnedAWholeRevolution() {
    start();
    // At 0.025 rad a step, the first full turn of 2π (about 251.3 steps) is only complete on step
    // 252.
    steps(251);
    assertEquals(" Number of complete turns = 0", text(view.countRevolutions));
    steps(1);
    assertEquals(" Number of complete turns = 1", text(view.countRevolutions));
    assertEquals(1.0, model.Rev);
  }

  @Test
  void stepAdvancesOneStepAndBothViewsShowIt() {
    start();
    click(view.step);
    assertEquals(0.05, model.t, 1e-12);
    assertTrue(model._simulation.isPaused());
    // The last trail points must be the current position: x, y inertial and xCoro, yCoro
    // corotating, with z shared.
    assertEquals(Arrays.asList(model.x, model.y, model.z), last(view.trail3D));
    assertEquals(Arrays.asList(model.xCoro, model.yCoro, model.z), last(view.trail3DCoro));
  }

  private static List<Double> last(Object trail) {
    List<double[]> points = ((ElementTrail) trail).getPoints();
    double[] p = points.get(points.size() - 1);
    return Arrays.asList(p[0], p[1], p[2]);
  }

  @Test
  void theAttachedPointStaysPutInTheRotatingFrame() {
    start();
    // Four checks 17 steps apart, 68 steps in all, at the default latitude of 32 degrees, with no
    // release.
    for (int i = 0; i < 4; i++) {
      steps(17);
      // In the rotating frame the attached point stays at (cos 32°, 0, sin 32°).
      assertEquals(Math.cos(Math.toRadians(32)), model.xCoro, 1e-12);
      assertEquals(0, model.yCoro, 1e-12);
      assertEquals(Math.sin(Math.toRadians(32)), model.z, 1e-12);
    }
  }

  @Test
  void releaseStartsWhereThePointWasAndFollowsAGreatCircleOnTheSphere() {
    start();
    steps(20);
    double[] before = {model.x, model.y, model.z};
    click(view.releaseButton);
    assertEquals(1, model.state);
    // Release disables its own button once used.
    assertFalse(view.releaseButton.isEnabled());
    assertEquals(before[0], model.x, 1e-12);
    assertEquals(before[1], model.y, 1e-12);
    assertEquals(before[2], model.z, 1e-12);
    steps(7);
    double[] a = {model.x, model.y, model.z};
    steps(9);
    // normal = before × a is the normal of the plane through the centre and the two positions; a
    // great circle lies in such a plane.
    double[] normal = {before[1] * a[2] - before[2] * a[1], before[2] * a[0] - before[0] * a[2], before[0] * a[1] - before[1] * a[0]};
    for (int i = 0; i < 5; i++) {
      steps(11);
      // Every later position must stay on the unit sphere and in that plane, with a dot product of
      // 0.
      assertEquals(1, model.x * model.x + model.y * model.y + model.z * model.z, 1e-12);
      assertEquals(0, model.x * normal[0] + model.y * normal[1] + model.z * normal[2], 1e-12);
    }
  }

  @Test
  void resetViewRewindsAndKeepsTheInputsWhileResetRestoresEverything() {
    start();
    type(view.startingLatitude, "45");
    // A changed latitude and a ticked tangent box let the two resets be told apart: reset view
    // keeps them, reset restores them.
    click(view.tangentCircleVisible);
    steps(10);
    click(view.releaseButton);
    steps(10);
    click(view.startStopButton);
    // Reset view pauses, rewinds t and state, and cuts the trail back to one position.
    click(view.resetView);
    assertTrue(model._simulation.isPaused());
    assertEquals(0, model.t);
    assertEquals(0, model.state);
    assertEquals(1, distinctPoints(view.trail3D));
    assertEquals(" Starting latitude = 45", text(view.startingLatitude));
    steps(10);
    // Reset restores latitude 32, unticks tangent and leaves both trails holding only the start
    // point.
    click(view.resetButton);
    assertTrue(model._simulation.isPaused());
    assertEquals(0, model.t);
    assertEquals(32, model.latitudeDegrees);
    assertFalse(model.tangentVisible);
    assertFalse(view.tangentCircleVisible.isSelected());
    assertEquals(" Starting latitude = 32", text(view.startingLatitude));
    assertEquals(Arrays.asList(Math.cos(Math.toRadians(32)), 0.0, Math.sin(Math.toRadians(32))), last(view.trail3D));
    assertEquals(1, distinctPoints(view.trail3D));
    assertEquals(1, distinctPoints(view.trail3DCoro));
  }

  private static int distinctPoints(Object trail) {
    // Points are compared as lists of their three coordinates, so equal positions count once.
    Set<List<Double>> points = new HashSet<List<Double>>();
    for (double[] p : ((ElementTrail) trail).getPoints()) points.add(Arrays.asList(p[0], p[1], p[2]));
    return points.size();
  }

  @Test
  void closingTheMainWindowRunsTheModelsExitAndEndsTheProgram() {
    start();
    click(view.startStopButton);
    JFrame frame = (JFrame) view.drawingFrame;
    AtomicReference<SecurityException> exit = new AtomicReference<SecurityException>();
    SecurityManager previous = System.getSecurityManager();
    // Every permission check passes, which also allows putting the previous manager back, while
    // exit throws with its status so System.exit cannot end the test run.
    System.setSecurityManager(new SecurityManager() {
      @Override
      public void checkPermission(Permission permission) { }

      @Override
      public void checkExit(int status) {
        throw new SecurityException("exit " + status);
      }
    });
    try {
      onEdt(() -> {
        try {
          // The listeners are called directly, and the exception from exit is caught on the Swing
          // thread and kept for the check below.
          for (WindowListener listener : frame.getWindowListeners()) listener.windowClosing(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING));
        } catch (SecurityException exc) {
          exit.set(exc);
        }
      });
    } finally {
      System.setSecurityManager(previous);
    }
    // Exit status 0, the paused loop and the disposed frame together show the whole exit path ran.
    assertEquals("exit 0", exit.get().getMessage());
    assertFalse(model._simulation.isPlaying());
    assertFalse(frame.isDisplayable());
  }

  @Test
  void aCheckBoxReachesTheModelThroughReadAndTheModelReachesTheFieldsThroughPropagateValues() {
    start();
    // The click reaches the model through the view's read and turns pointVisible off.
    click(view.objectVisible);
    assertFalse(model.pointVisible);
    onEdt(() -> {
      // Direct writes show only after view.update propagates the values to the fields; 1.234
      // appears as 1.23.
      model.latitudeDegrees = 45;
      model.omegaInput = 1.234;
      view.update();
    });
    assertEquals(" Starting latitude = 45", text(view.startingLatitude));
    assertEquals(" Object angular velocity = 1.23", text(view.releaseAngularVelocity));
  }

  @Test
  void checkBoxesShowAndHideWhatTheyNameInBothViewsAndClearTracesEmptiesBothTrails() {
    start();
    // Each row holds the 3D elements toggled by the check box at the same index in boxes: object,
    // spheres, tangent and traces.
    DrawingPanel3D.Element[][] named = {
        {(DrawingPanel3D.Element) view.particle3D, (DrawingPanel3D.Element) view.particle3DCoro},
        {(DrawingPanel3D.Element) view.sphere3D, (DrawingPanel3D.Element) view.sphere3DCoro},
        {(DrawingPanel3D.Element) view.cylinder3D},
        {(DrawingPanel3D.Element) view.trail3D, (DrawingPanel3D.Element) view.trail3DCoro}};
    AbstractButton[] boxes = {view.objectVisible, view.spheresVisible, view.tangentCircleVisible, view.tracesVisible};
    for (int i = 0; i < boxes.length; i++) {
      // Each click must flip every element in the row, and a second click must restore its first
      // state.
      boolean shown = named[i][0].visible;
      click(boxes[i]);
      for (DrawingPanel3D.Element element : named[i]) assertEquals(!shown, element.visible);
      click(boxes[i]);
      for (DrawingPanel3D.Element element : named[i]) assertEquals(shown, element.visible);
    }
    // Axes set decorationType to 1 in both views, and a second click sets both back to 0.
    click(view.axesVisible);
    assertEquals(1, view.inertialPointOfView.decorationType);
    assertEquals(1, view.corotatingPointOfView.decorationType);
    click(view.axesVisible);
    assertEquals(0, view.inertialPointOfView.decorationType + view.corotatingPointOfView.decorationType);
    steps(20);
    // Clearing keeps only the current position in each trail.
    click(view.clearTraces);
    assertEquals(Arrays.asList(model.x, model.y, model.z), last(view.trail3D));
    assertEquals(1, distinctPoints(view.trail3D));
    assertEquals(1, distinctPoints(view.trail3DCoro));
  }
}
