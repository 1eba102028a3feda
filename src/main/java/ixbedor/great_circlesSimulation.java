/*
 * Wires a great_circles model to its view and sets up the run loop. The constructor registers the
 * model, creates the view and stores it in both this simulation and the model, sets 20 frames per
 * second, and ends by calling reset(). getWindowsList and getMainWindow name the windows by the
 * same strings the view uses. setViewLocale fills in the user-facing titles, sizes, labels,
 * tooltips and number formats before the superclass version runs.
 */
package ixbedor;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.TranslatorUtil;
import org.colos.ejs.library.utils.VideoUtil;

class great_circlesSimulation extends Simulation {
  //----------------------------------------------------
  // Constructor
  //----------------------------------------------------
  public great_circlesSimulation (
              great_circles _model,
              String _windowName,
              Frame _parentFrame,
              URL _appletCodeBase,
              boolean _autoplay)
  {
    super();
    translatorUtil = new TranslatorUtil();
    videoUtil      = new VideoUtil();
    try {
      // The property must be exactly "true". A missing property gives false through the equals
      // call, and any exception while reading it, such as a security refusal, also falls back to
      // false.
      setUnderEjs("true".equals(java.lang.System.getProperty("osp_ejs")));
    } catch(Exception exc) {
      setUnderEjs(false);
    }
    setCodebase(_appletCodeBase);
    setModel(_model);
    // The model's simulation and view fields are assigned here, not only after this constructor
    // returns, so reset() further down can already reach them through the model.
    _model._simulation = this;
    setView(_model._view = new great_circlesView(this,_windowName,_parentFrame));

    if (_model._isApplet()) _model._getApplet().captureWindow(_model,"drawingFrame");

    // With one step per display and the model's dt of 0.05, 20 frames a second advance model time
    // by about 1.0 per real second when the loop keeps pace.
    setFPS(20);
    setStepsPerDisplay(_model._getStepsPerDisplay());

    // Initialize the model so variables have the correct initial values
    if (_autoplay) {
      // Both branches end with autoplay off; the flag only decides whether it is switched off
      // before or after reset(). The model's String[] constructor and the applet pass true, and
      // its no-argument constructor passes false.
      setAutoplay(false);
      reset();
    } else {
      reset();
      setAutoplay(false);
    }
  }

  @Override
  public ArrayList getWindowsList() {
    // These names must match the view's window elements; drawingFrame is also the main window and
    // the one captured for an applet.
    ArrayList<String> list = new ArrayList<String>();
    list.add("drawingFrame");
    list.add("extraSettings");
    return list;
  }

  @Override
  public String getMainWindow() { return "drawingFrame"; }

  @Override
  protected void setViewLocale () {
    getView().getElement("drawingFrame"
      ).setProperty("title", "Frictionless motion over the surface of a rotating sphere"
      ).setProperty("size", "1000,590");
    getView().getElement("graphicsLayoutContainer"
      );
    getView().getElement("leftContainerPanel"
      );
    getView().getElement("inertialPointOfView"
      );
    getView().getElement("sphere3D"
      );
    getView().getElement("trail3D"
      );
    getView().getElement("particle3D"
      );
    getView().getElement("rightContainerPanel"
      );
    getView().getElement("corotatingPointOfView"
      );
    getView().getElement("sphere3DCoro"
      );
    getView().getElement("trail3DCoro"
      );
    getView().getElement("particle3DCoro"
      );
    getView().getElement("cylinder3D"
      );
    getView().getElement("buttonsPanel"
      );
    getView().getElement("buttonsAndCheckboxes"
      );
    getView().getElement("buttons"
      );
    getView().getElement("startStopButton"
      ).setProperty("tooltip", "Toggle between play and pause"
      ).setProperty("textOn", "Play"
      ).setProperty("textOff", "Pause");
    getView().getElement("releaseButton"
      ).setProperty("text", "Release"
      ).setProperty("tooltip", "Release/launch the object with the specified velocity");
    getView().getElement("step"
      ).setProperty("text", "Step"
      ).setProperty("tooltip", "Proceed one step");
    getView().getElement("clearTraces"
      ).setProperty("text", "Clear traces"
      ).setProperty("tooltip", "Clear traces");
    getView().getElement("resetView"
      ).setProperty("text", "Reset view"
      ).setProperty("tooltip", "initialize view to current user input");
    getView().getElement("checkboxes"
      );
    getView().getElement("objectVisible"
      ).setProperty("text", "Object"
      ).setProperty("tooltip", "Object visible");
    getView().getElement("spheresVisible"
      ).setProperty("text", "Spheres"
      ).setProperty("tooltip", "Spheres visible");
    getView().getElement("tangentCircleVisible"
      ).setProperty("text", "tangent"
      ).setProperty("tooltip", "Tangent circle visible");
    getView().getElement("tracesVisible"
      ).setProperty("text", "Traces"
      ).setProperty("tooltip", "Traces visible");
    getView().getElement("extraWindowVisible"
      ).setProperty("text", "Extra"
      ).setProperty("tooltip", "Open small window with additional settings");
    getView().getElement("resetButton"
      ).setProperty("text", "Reset"
      ).setProperty("tooltip", "Reset all");
    getView().getElement("textfields"
      );
    // The digits at the end of each format pattern set the shown precision: 0.00 gives two
    // decimals and a bare 0 gives whole numbers, as used for the floored revolution count.
    getView().getElement("systemRotationRate"
      ).setProperty("format", " System rotation rate = 0.00"
      ).setProperty("tooltip", "Angular velocity of the rotating system");
    getView().getElement("startingLatitude"
      ).setProperty("format", " Starting latitude = 0"
      ).setProperty("tooltip", "Starting latitude");
    getView().getElement("releaseVelocity"
      ).setProperty("format", " Release / Launch velocity = 0.00"
      ).setProperty("tooltip", "Velocity parallel to the latitude line");
    getView().getElement("releaseAngularVelocity"
      ).setProperty("format", " Object angular velocity = 0.00"
      ).setProperty("tooltip", "angular velocity of the object");
    getView().getElement("countRevolutions"
      ).setProperty("format", " Number of complete turns = 0"
      ).setProperty("tooltip", "Count of revolutions");
    getView().getElement("extraSettings"
      ).setProperty("title", "ExtraSettings"
      ).setProperty("size", "200,250");
    getView().getElement("checkboxesContainer"
      );
    getView().getElement("instantPlay"
      ).setProperty("text", "Play instantly"
      ).setProperty("tooltip", "Play the simulation instantly after a change");
    getView().getElement("omegaEditable"
      ).setProperty("text", "Angular velocity editable"
      ).setProperty("tooltip", "Switch to making angular velocity editable");
    getView().getElement("axesVisible"
      ).setProperty("text", "Axes"
      ).setProperty("tooltip", "Show the coordinate axes");
    // The model checks this flag each step. With state 0 and a nonzero system rate, it releases
    // once thetaSystem passes 2π, which at the default rate of 0.5 is when t exceeds about 12.57,
    // roughly 252 steps of 0.05.
    getView().getElement("autoRelease"
      ).setProperty("text", "Automatic release"
      ).setProperty("tooltip", "Automatically release the particle after one full revolution");
    getView().getElement("radioButtonsContainer"
      ).setProperty("borderTitle", "Presets");
    getView().getElement("defaults"
      ).setProperty("text", "Default"
      ).setProperty("tooltip", "Set the default settings");
    // The preset sets release velocity to -47, so omega becomes (1 − 0.47) × 0.5 × cos 32°, about
    // 0.225, against 0.424 for a zero release velocity.
    getView().getElement("westwardRelease"
      ).setProperty("text", "Westward release"
      ).setProperty("tooltip", "Release in westward direction with velocity 47");
    // The superclass version runs only after every local property above has been set.
    super.setViewLocale();
  }

}
