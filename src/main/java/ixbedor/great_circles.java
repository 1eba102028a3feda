package ixbedor;

import java.awt.Frame;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.HashSet;
import java.util.Set;

import org.colos.ejs.library.AbstractModel;
import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.external.ExternalApp;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.numerics.Matrix3DTransformation;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * Model of a point on a rotating unit sphere. While state is 0 it rides its latitude circle with
 * the system; once released (state 1) it follows a great circle. x, y, z are inertial coordinates
 * and xCoro, yCoro are the same point in the rotating frame.
 */
public class great_circles extends AbstractModel {
  public  great_circlesSimulation _simulation = null;
  public  great_circlesView       _view       = null;
  public  great_circles           _model      = this;

  public int _getStepsPerDisplay () {
    return 1;
  }

  public static String _getEjsModel () {
    return "./great_circles.xml";
  }

  public static String _getModelDirectory () {
    return "";
  }

  public static Set<String> _getEjsResources () {
    return new HashSet<String>();
  }

  public static void main (String[] _arguments) {

    String _lookAndFeel = null;
    boolean _decorated = true;
    if ((_arguments!=null)) {
      for (int _i=0; _i<_arguments.length; _i++) {
        // The flag takes the following argument, when there is one, as the look-and-feel name.
        if (_arguments[_i].equals("-_lookAndFeel") && _i+1<_arguments.length) {
          _lookAndFeel = _arguments[++_i];
        } else
        if (_arguments[_i].equals("-_decorateWindows")) {
          _decorated = true;
        } else
        if (_arguments[_i].equals("-_doNotDecorateWindows")) {
          _decorated = false;
        }
      }
    }
    // The decoration flags take effect only when a look-and-feel name was given.
    if (_lookAndFeel!=null) {
      OSPRuntime.setLookAndFeel(_decorated,_lookAndFeel);
    }

    /** Adds current directory for relative addresses of resources*/
    ResourceLoader.addSearchPath(".");

    // The library path is set once: here when the osp_ejs property exists, otherwise further down.
    // A failed property read counts as not set.
    boolean compiled = false;
    try {
      if (java.lang.System.getProperty("osp_ejs")!=null) {
        Simulation.setPathToLibrary("D:/EJS_4.1/bin/config/");
        compiled = true;
      }
    } catch(Exception exc) {
      compiled = false;
    }
    // A missing or non-numeric screen property throws here and is ignored, so the default screen
    // stays unchanged.
    try {
      String screen = java.lang.System.getProperty("screen");
      EjsControl.setDefaultScreen(Integer.parseInt(screen));
    } catch(Exception exc) { }
    if (!compiled) Simulation.setPathToLibrary("D:/EJS_4.1/bin/config/");
    new great_circles(_arguments);
  }



  /*-------------------------------------------------------- Constructor methods */

  public great_circles () {
    this(null,null,null,null,null,false);
  }

  public great_circles (String[] _arguments) {
    this(null,null,null,null,_arguments,true);
  }

  public great_circles (
               String _windowName,
               Frame _parentFrame,
               URL _appletCodeBase,
               LauncherApplet _launcherApplet,
               String[] _arguments,
               boolean _initialize)
  {
      super();
      __theArguments = _arguments;
      __theApplet    = _launcherApplet;
      NumberFormat _format = NumberFormat.getInstance();
      if (_format instanceof DecimalFormat) { DecimalFormatSymbols _symbols = ((DecimalFormat)_format).getDecimalFormatSymbols(); _symbols.setDecimalSeparator('.'); ((DecimalFormat)_format).setDecimalFormatSymbols(_symbols); }
      // The simulation constructor already stores itself and the view into this model's fields
      // before it returns.
      _simulation = new great_circlesSimulation (this,_windowName,_parentFrame,_appletCodeBase, _initialize);
      _view = (great_circlesView)_simulation.getView();
      _simulation.processArguments(_arguments);
  }

  public View getView() {
     return _view;
  }

  public Simulation getSimulation() {
     return _simulation;
  }


  public void _resetSolvers() {
    _external.resetIC();
  };

  /**
   * Always returns an empty command.
   */
  public String _externalInitCommand (String _interfase) {
    return "";
  }

// ----------------------------------------
// External synchronization methods
// ----------------------------------------

  public synchronized void _externalSetValues (boolean _read, ExternalApp _refApp) {
  }

  public synchronized void _externalGetValues (boolean _read, ExternalApp _refApp) {
  }

// ----------------------------------------
// EjsS Variables
// ----------------------------------------

	public double thetaSystem = 0.0;
	/**
	 * 2π. autoRelease compares thetaSystem against this value.
	 */
	public double fullRevolution = 2*Math.PI;
	public double omegaSystemInput = 1.0;
	public double scf1 = 0.5;
	/**
	 * The actual system rate is the input scaled by scf1: 1.0 × 0.5 = 0.5.
	 */
	public double omegaSystem = scf1 * omegaSystemInput;
	public double latitudeDegrees = 32.0;
	public double latitudeRad = Math.toRadians(latitudeDegrees);
	public double releaseVelocity = 0.0;
	/**
	 * Before release the point moves at omegaSystem·cos(latitude) along its latitude.
	 * releaseVelocity is a percent change of that speed: 0 keeps it and −47 keeps 53%. Default:
	 * 1.0 × 0.5 × 1.0 × cos 32° ≈ 0.424.
	 */
	public double omega = (1.0+(releaseVelocity/100.0)) * scf1 * omegaSystemInput * Math.cos(latitudeRad);
	/**
	 * Unscaled value shown to the user: 0.424 / 0.5 ≈ 0.848.
	 */
	public double omegaInput = omega/scf1;
	public double r = Math.cos(latitudeRad);
	public double x, y, z;
	public double p;
	public double releaseDelay;
	public double azimuthAlign, cosAzimuthAlign, sinAzimuthAlign, xa, ya;
	public double cosTheta, sinTheta, xCoro, yCoro, vxCoro, vyCoro;
	public double Rev = 0.0;
	public double t = 0.0;
	public double dt = 0.05;
	public boolean autoRelease = false;
	/**
	 * 0 means carried with the system, 1 means released.
	 */
	public int state = 0;
	public boolean pointVisible = true;
	public boolean tracesVisible = true;
	public boolean spheresVisible = true;
	public boolean tangentVisible = false;
	public boolean instantPlay = false;
	public boolean extraSettings = false;
	public boolean velocityEditable = true;
	public boolean omegaEditable = false;
	public boolean drawingPanel3DAxesVisible = false;
	public int drawingPanel3DAxes = 0;
	public Object rotation = null;
	public Object rotation2 = null;
	public double drawingPanel3DMinMax = 0.55;
	public double focusX = 0.0;
	public double focusY = 0.0;
	public double focusZ = 0.0;
	public double azimuthDegrees = 0.0;
	public double azimuthRad = Math.toRadians(azimuthDegrees);
	public double elevationDegrees = 15.0;
	public double elevationRad = Math.toRadians(elevationDegrees);
	public double distanceCameraFocus = 10.0;
	public double cameraX = 4.0;
	public double cameraY = 0.0;
	public double cameraZ = 0.0;
	public double ccameraX = 4.0;
	public double ccameraY = 0.0;
	public double ccameraZ = 0.0;
	public double screenAt = 5.0;

// ----------------------------------------
// Method: _initalization
// ----------------------------------------

	public void _initialization1 () {

	// ===== Initialization ===== (1)

	cameraX = Math.cos(azimuthRad)*Math.cos(elevationRad) * distanceCameraFocus;
	// The camera sits on a sphere around the focus. Azimuth 0°, elevation 15° and distance 10 give
	// (9.66, 0, 2.59).
	cameraY = Math.sin(azimuthRad)*Math.cos(elevationRad) * distanceCameraFocus;
	cameraZ = Math.sin(elevationRad) * distanceCameraFocus;
	// The corotating view's camera uses the same placement.
	ccameraX = Math.cos(azimuthRad)*Math.cos(elevationRad) * distanceCameraFocus;
	ccameraY = Math.sin(azimuthRad)*Math.cos(elevationRad) * distanceCameraFocus;
	ccameraZ = Math.sin(elevationRad) * distanceCameraFocus;
	screenAt = distanceCameraFocus;
	}

// ----------------------------------------
// Method: _evolution
// ----------------------------------------

	public void _evolution1 () {

	// ===== step ===== (1)

	t += dt; // time ticking

	// Fires at most once. It needs a rotating system, automatic release switched on, an unreleased
	// object and more than one full turn. t has already advanced here, but thetaSystem still holds
	// the value from the last update.
	if (omegaSystem != 0.0) if (autoRelease) if (state == 0) if (thetaSystem > fullRevolution) {releaseDelay = t; state = 1;} // check if the system has made one revolution
	}

// ----------------------------------------
// Method: _constraints
// ----------------------------------------

	public void _constraints1 () {

	// ===== update ===== (1)

	/** System velocity calculations */
	thetaSystem = omegaSystem * t; // angle of the rotating system
	// thetaSystem is derived from t on every update rather than accumulated, so resetting t alone
	// rewinds the system.
	rotation = Matrix3DTransformation.rotationZ(thetaSystem); // rotation matrix of the system

	/** Stationary/timidifying point coordinates on the geographic coordinate plane */
	if (state == 0) {
	// The attached point's azimuth equals thetaSystem, so it stays fixed in the rotating frame.
	r = Math.cos(latitudeRad); // radius of latitude rotation
	x = r*Math.cos(thetaSystem); // x component of the point on earth
	y = r*Math.sin(thetaSystem); // y component of the point on earth
	z = Math.sin(latitudeRad); // z component of point on earth
	}

	/** Moving/launched point coordinates on the geographic coordinate plane */
	if (state == 1) {
	// p is the arc travelled on the unit sphere since release.
	p = omega*(t-releaseDelay); // angle of point along the latitude
	// At p = 0 this is the point at azimuth 0 on the latitude, moving east (+y). The path is the
	// great circle through that point.
	xa = Math.cos(latitudeRad)*Math.cos(p); // x component of point halve diviation (vertical alighnment of longitude)
	ya = Math.sin(p); //y component
	z = Math.sin(latitudeRad)*Math.cos(p); // z component
	// Equals thetaSystem at the moment of release, so the path is turned to start where the point
	// was released.
	azimuthAlign = omegaSystem*releaseDelay; // azimuth alignmnet based on release angle
	cosAzimuthAlign = Math.cos(azimuthAlign); // cosine of azimuth alignment
	sinAzimuthAlign = Math.sin(azimuthAlign); // sine of azimuth alignment
	x = cosAzimuthAlign*xa - sinAzimuthAlign*ya; // realigned x component
	y = sinAzimuthAlign*xa + cosAzimuthAlign*ya; // realigned y component
	}
	// on the collecetive x-y plane

	/** Coordinate transformation x & y to corotating reference frame */
	cosTheta = Math.cos(thetaSystem);
	sinTheta = Math.sin(thetaSystem);
	// Rotates by −thetaSystem. Before release this gives xCoro = r and yCoro = 0 at every t.
	xCoro = cosTheta*x + sinTheta*y;
	yCoro = -sinTheta*x + cosTheta*y;

	/** Revolution Counter */
	Rev = Math.floor(thetaSystem/(2*Math.PI)); // rounds the count of revolutions
	// whole revolution

	rotation2 = Matrix3DTransformation.rotationY(-latitudeRad);

	}
  // end of _constraints(){}

// **************************************************************************
//  Methods for buttons and actions
// **************************************************************************

	public void playAction() { // (1) The action to initiate play

	if (omegaSystem == 0.0 && releaseVelocity == 0.0) {_alert("","Alert","Nothing moves because both system angular velocity and object velocity are currently set to zero."); _pause(); return;}

	// With a stationary system the object is released as soon as play starts.
	if (omegaSystem == 0.0) {state = 1; _play();} else _play();
	}

	public void releaseAction() { // (1) The action to initiate release

	// A stationary system never moved the point off azimuth 0, so the path is timed from t = 0.
	if (omegaSystem == 0 ) {releaseDelay = 0.0; state = 1;} else {releaseDelay = t; state = 1;}
	}

	public void resetViewAction() { // (1) Used to reset the simulation after an input value has been changed

	// Pausing first keeps the loop from stepping while the clock and state are rewound.
	// thetaSystem follows from t on the next update.
	_pause();

	t = 0.0;
	 // resets timer
	releaseDelay = 0.0; // resets release delay
	state = 0; // resets the state of the object
	_view.clearData(); // clears graphed data
	if (instantPlay) _play();
	}

	public void computeOmega () { // (1) computes omega

	// With no system rotation there is no base speed to scale, so releaseVelocity is taken
	// relative to a unit input rate.
	if (omegaSystemInput == 0) omega = (releaseVelocity/100.0)*scf1*Math.cos(latitudeRad); else
	omega = (1.0+(releaseVelocity/100.0))*scf1*omegaSystemInput*Math.cos(latitudeRad);
	omegaInput = omega/scf1;
	}

	public void omegaSystemInputAction () { // (1) input of omega rotation of the system is updated

	_pause();
	// Negative input is mirrored to positive and written back, so omegaSystemInput is never
	// negative after this action. computeOmega then reads the new value.
	omegaSystem = scf1 * Math.abs(omegaSystemInput);
	omegaSystemInput = omegaSystem / scf1;
	computeOmega();
	resetViewAction();
	}

	public void startingLatitudeAction () { // (1) input of starting latitude is updated

	_pause();
	// computeOmega reads latitudeRad, so the conversion must come first.
	latitudeRad = Math.toRadians(latitudeDegrees);
	computeOmega();
	resetViewAction();
	}

	public void releaseVelocityAction () { // (1) input of release velocity is updated

	_pause();
	computeOmega();
	resetViewAction();
	}

	public void releaseAngularVelocityAction () { // (1) input of angular velocity is updated

	_pause();
	omega = scf1*omegaInput;
	// Inverse of computeOmega. For example, omegaInput 0.848 with system input 1 at 32° gives a
	// release velocity of about 0.
	if (omegaSystemInput == 0) releaseVelocity = 100.0 * omegaInput/Math.cos(latitudeRad); else releaseVelocity = 100*(((omegaInput/omegaSystemInput)/Math.cos(latitudeRad))-1.0);
	resetViewAction();
	}

	public void defaultPresetsAction () { // (1) the default preset

	omegaSystemInput = 1.0;
	omegaSystem = scf1 * omegaSystemInput;
	latitudeDegrees = 32.0;
	latitudeRad = Math.toRadians(latitudeDegrees);
	releaseVelocity = 0.0;
	// computeOmega runs only after the preset fields it reads have been set.
	computeOmega();
	resetViewAction();
	}

	public void westwardReleaseAction () { // (1) preset for launching object westward

	omegaSystemInput = 1.0;
	omegaSystem = scf1 * omegaSystemInput;
	latitudeDegrees = 32.0;
	latitudeRad = Math.toRadians(latitudeDegrees);
	// Slower than the ground: omega = 0.53 × 0.5 × cos 32° ≈ 0.225.
	releaseVelocity = -47.0;
	computeOmega();
	resetViewAction();
	}

	/**
	 * All six bounds come from one value, so both views share the same symmetric cube.
	 */
	public double _method_for_inertialPointOfView_minimumX () { // Get method for: inertialPointOfView.minimumX
		return -drawingPanel3DMinMax;
	}

	public double _method_for_inertialPointOfView_minimumY () { // Get method for: inertialPointOfView.minimumY
		return -drawingPanel3DMinMax;
	}

	public double _method_for_inertialPointOfView_minimumZ () { // Get method for: inertialPointOfView.minimumZ
		return -drawingPanel3DMinMax;
	}

	public double _method_for_corotatingPointOfView_minimumX () { // Get method for: corotatingPointOfView.minimumX
		return -drawingPanel3DMinMax;
	}

	public double _method_for_corotatingPointOfView_minimumY () { // Get method for: corotatingPointOfView.minimumY
		return -drawingPanel3DMinMax;
	}

	public double _method_for_corotatingPointOfView_minimumZ () { // Get method for: corotatingPointOfView.minimumZ
		return -drawingPanel3DMinMax;
	}

	/**
	 * Each action runs with the simulation loop disabled, so no step sees variables that are only
	 * partly updated.
	 */
	public void _method_for_startStopButton_actionOn () { // Action method for: startStopButton.action
		_simulation.disableLoop();
	playAction();

		_simulation.enableLoop();
	}

	public void _method_for_startStopButton_actionOff () { // Action method for: startStopButton.action
		_simulation.disableLoop();
	_pause(); // pauses the sim

		_simulation.enableLoop();
	}

	public boolean _method_for_releaseButton_enabled () { // Enable method for: releaseButton.enabled
		// Release is offered only while the object is still attached.
		return (state == 0);
	}

	public void _method_for_releaseButton_action () { // Action method for: releaseButton.action
		_simulation.disableLoop();
	releaseAction();

		_simulation.enableLoop();
	}

	public void _method_for_step_action () { // Action method for: step.action
		_simulation.disableLoop();
	_step(); // step once

		_simulation.enableLoop();
	}

	public void _method_for_clearTraces_action () { // Action method for: clearTraces.action
		_simulation.disableLoop();
	_view.resetTraces(); // clear traces

		_simulation.enableLoop();
	}

	public void _method_for_resetView_action () { // Action method for: resetView.action
		_simulation.disableLoop();
	resetViewAction();

		_simulation.enableLoop();
	}

	public void _method_for_resetButton_action () { // Action method for: resetButton.action
		_simulation.disableLoop();
	_reset(); // full reset of the system

		_simulation.enableLoop();
	}

	public void _method_for_systemRotationRate_action () { // Action method for: systemRotationRate.action
		_simulation.disableLoop();
	omegaSystemInputAction();

		_simulation.enableLoop();
	}

	public void _method_for_startingLatitude_action () { // Action method for: startingLatitude.action
		_simulation.disableLoop();
	startingLatitudeAction();

		_simulation.enableLoop();
	}

	public void _method_for_releaseVelocity_action () { // Action method for: releaseVelocity.action
		_simulation.disableLoop();
	releaseVelocityAction();

		_simulation.enableLoop();
	}

	public void _method_for_releaseAngularVelocity_action () { // Action method for: releaseAngularVelocity.action
		_simulation.disableLoop();
	releaseAngularVelocityAction();

		_simulation.enableLoop();
	}

	public void _method_for_omegaEditable_actionon () { // Action method for: omegaEditable.actionon
		_simulation.disableLoop();
	// The two flags are always set opposite, so only one of release velocity and angular velocity
	// is editable at a time.
	omegaEditable = true;
	velocityEditable = false;

		_simulation.enableLoop();
	}

	public void _method_for_omegaEditable_actionoff () { // Action method for: omegaEditable.actionoff
		_simulation.disableLoop();
	velocityEditable = true;
	omegaEditable = false;

		_simulation.enableLoop();
	}

	public void _method_for_axesVisible_actionon () { // Action method for: axesVisible.actionon
		_simulation.disableLoop();
	drawingPanel3DAxes=1;

		_simulation.enableLoop();
	}

	public void _method_for_axesVisible_actionoff () { // Action method for: axesVisible.actionoff
		_simulation.disableLoop();
	drawingPanel3DAxes=0;

		_simulation.enableLoop();
	}

	public void _method_for_defaults_actionon () { // Action method for: defaults.actionon
		_simulation.disableLoop();
	defaultPresetsAction();

		_simulation.enableLoop();
	}

	public void _method_for_westwardRelease_actionon () { // Action method for: westwardRelease.actionon
		_simulation.disableLoop();
	westwardReleaseAction();

		_simulation.enableLoop();
	}


  //--------------------------------------------------------
  // Methods exported to EJS
  //--------------------------------------------------------

  public synchronized void reset () {
	// Restores the declared initial values. _initialization1 then replaces the camera fields, and
	// the next update recomputes x, y and z.
	thetaSystem = 0.0;
	fullRevolution = 2*Math.PI;
	omegaSystemInput = 1.0;
	scf1 = 0.5;
	omegaSystem = scf1 * omegaSystemInput;
	latitudeDegrees = 32.0;
	latitudeRad = Math.toRadians(latitudeDegrees);
	releaseVelocity = 0.0;
	omega = (1.0+(releaseVelocity/100.0)) * scf1 * omegaSystemInput * Math.cos(latitudeRad);
	omegaInput = omega/scf1;
	r = Math.cos(latitudeRad);
	Rev = 0.0;
	t = 0.0;
	dt = 0.05;
	autoRelease = false;
	state = 0;
	pointVisible = true;
	tracesVisible = true;
	spheresVisible = true;
	tangentVisible = false;
	instantPlay = false;
	extraSettings = false;
	velocityEditable = true;
	omegaEditable = false;
	drawingPanel3DAxesVisible = false;
	drawingPanel3DAxes = 0;
	drawingPanel3DMinMax = 0.55;
	focusX = 0.0;
	focusY = 0.0;
	focusZ = 0.0;
	azimuthDegrees = 0.0;
	azimuthRad = Math.toRadians(azimuthDegrees);
	elevationDegrees = 15.0;
	elevationRad = Math.toRadians(elevationDegrees);
	distanceCameraFocus = 10.0;
	cameraX = 4.0;
	cameraY = 0.0;
	cameraZ = 0.0;
	ccameraX = 4.0;
	ccameraY = 0.0;
	ccameraZ = 0.0;
	screenAt = 5.0;
  }

  public synchronized void initialize () {
    _initialization1();
    _resetSolvers();
  }

  public synchronized void step () {
    _evolution1();
  }

  public synchronized void update () {
    _constraints1();
  }

  public void _freeMemory() {
    java.lang.System.gc();
  }
}
