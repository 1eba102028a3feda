// Stand-in for the simulation library's simulation: the play loop that steps the model and updates its view.
package org.colos.ejs.library;

import java.net.URL;
import java.util.ArrayList;
import javax.swing.Timer;
import org.colos.ejs.library.utils.TranslatorUtil;
import org.colos.ejs.library.utils.VideoUtil;

/**
 * The loop runs on the Swing event thread, as the view's actions do, so a step and an action never
 * overlap; disableLoop() also keeps the loop from stepping while an action waits on a dialog.
 */
public abstract class Simulation {
  protected TranslatorUtil translatorUtil;
  protected VideoUtil videoUtil;
  private AbstractModel model;
  private View view;
  private boolean autoplay, loopEnabled = true;
  private int stepsPerDisplay = 1;
  private final Timer timer = new Timer(100, event -> {
    if (loopEnabled) step();
  });

  /** The library's resources are built into the jar. */
  public static void setPathToLibrary(String path) { }

  /** The program runs the same inside or outside the authoring tool. */
  public void setUnderEjs(boolean underEjs) { }

  /** Resources are found through the search paths alone. */
  public void setCodebase(URL codebase) { }

  public void setModel(AbstractModel model) {
    this.model = model;
  }

  public AbstractModel getModel() {
    return model;
  }

  public void setView(View view) {
    this.view = view;
    setViewLocale();
  }

  public View getView() {
    return view;
  }

  public void setFPS(int fps) {
    timer.setDelay(1000 / fps);
  }

  public void setStepsPerDisplay(int steps) {
    stepsPerDisplay = steps;
  }

  public void setAutoplay(boolean autoplay) {
    this.autoplay = autoplay;
  }

  /** The names of the simulation's windows, which exit handling closes and reset releases. */
  public ArrayList getWindowsList() {
    return new ArrayList<String>();
  }

  public String getMainWindow() {
    return null;
  }

  /** Gives the view's elements the texts of the simulation's language. */
  protected void setViewLocale() { }

  /** The simulation's command-line options are those main reads itself. */
  public void processArguments(String[] arguments) { }

  /** Nothing is embedded beyond the applet's captured window. */
  public void initEmersion() { }

  public boolean isPlaying() {
    return timer.isRunning();
  }

  public boolean isPaused() {
    return !timer.isRunning();
  }

  public void disableLoop() {
    loopEnabled = false;
  }

  public void enableLoop() {
    loopEnabled = true;
  }

  public void play() {
    timer.start();
  }

  public void pause() {
    timer.stop();
  }

  /** One pass of the loop: the model's steps, its update and the view's. */
  public void step() {
    for (int i = 0; i < stepsPerDisplay; i++) model.step();
    model.update();
    view.update();
  }

  /** Back to the model's initial values; then the windows that wait for the reset may show. */
  public void reset() {
    pause();
    model.reset();
    view.reset();
    model.initialize();
    model.update();
    view.update();
    for (Object window : getWindowsList()) view.getElement((String) window).setProperty("waitForReset", "false");
    if (autoplay) play();
  }

  public void initialize() {
    pause();
    view.initialize();
    model.initialize();
    model.update();
    view.update();
  }
}
