/*
 * Builds the two-window Swing and 3D interface for the simulation titled "Frictionless motion over
 * the surface of a rotating sphere" and keeps it in step with the model's public fields. The left
 * 3D panel draws the sphere, particle and trail in the inertial frame from x, y and z. The right
 * panel draws them in the corotating frame from xCoro, yCoro and z, along with a thin cylinder.
 * The constructor resets the model, builds every element on the Swing event thread and then
 * registers one listener per variable name. read(String) copies one named control value into the
 * model, and propagateValues copies every model field, plus play and pause status, back out under
 * the same names. Those name strings must match exactly across addListener, read, propagateValues
 * and the setProperty bindings in createControl.
 */
package ixbedor;

import javax.swing.SwingUtilities;

/**
 * Holds the simulation and its model as concrete types, so read and propagateValues can reach the
 * model's public fields directly rather than through reflection or maps.
 */
class great_circlesView extends org.colos.ejs.library.control.EjsControl implements org.colos.ejs.library.View {

	/**
	 * Kept so propagateValues can publish the simulation's play and pause status, which the model
	 * fields do not carry.
	 */
	private great_circlesSimulation _simulation;
	/**
	 * Obtained from the simulation and cast once in the constructor; read assigns its public
	 * fields and propagateValues reads them, so every variable name used here must match a field
	 * of the same type on that model.
	 */
	private great_circles _model;

	// Variable declarations

	public java.awt.Component drawingFrame;
	/**
	 * Splits the centre of the main frame into two equal columns (GRID:1,2) that hold the inertial
	 * and corotating panels.
	 */
	public javax.swing.JPanel graphicsLayoutContainer;
	public javax.swing.JPanel leftContainerPanel;
	/**
	 * Left 3D view; its camera comes from cameraX, cameraY and cameraZ, while the corotating view
	 * uses the separate ccamera variables with the same focus point.
	 */
	public org.opensourcephysics.display3d.core.DrawingPanel3D inertialPointOfView;
	public org.opensourcephysics.display3d.core.ElementSphere sphere3D;
	public org.opensourcephysics.display3d.core.ElementTrail trail3D;
	public org.opensourcephysics.display3d.core.ElementCircle particle3D;
	public javax.swing.JPanel rightContainerPanel;
	/**
	 * Right 3D view showing the corotating frame; unlike the inertial view its sphere has no
	 * transformation and it adds cylinder3D.
	 */
	public org.opensourcephysics.display3d.core.DrawingPanel3D corotatingPointOfView;
	public org.opensourcephysics.display3d.core.ElementSphere sphere3DCoro;
	public org.opensourcephysics.display3d.core.ElementTrail trail3DCoro;
	public org.opensourcephysics.display3d.core.ElementCircle particle3DCoro;
	/**
	 * Thin open cylinder in the corotating view, positioned by the rotation2 transformation and
	 * shown only while tangentVisible is true.
	 */
	public org.opensourcephysics.display3d.core.ElementCylinder cylinder3D;
	public javax.swing.JPanel buttonsPanel;
	public javax.swing.JPanel buttonsAndCheckboxes;
	public javax.swing.JPanel buttons;
	/**
	 * Two-state button whose displayed state follows the _isPaused value that propagateValues
	 * publishes from the simulation.
	 */
	public javax.swing.JButton startStopButton;
	public javax.swing.JButton releaseButton;
	public javax.swing.JButton step;
	public javax.swing.JButton clearTraces;
	public javax.swing.JButton resetView;
	public javax.swing.JPanel checkboxes;
	public javax.swing.JCheckBox objectVisible;
	public javax.swing.JCheckBox spheresVisible;
	public javax.swing.JCheckBox tangentCircleVisible;
	public javax.swing.JCheckBox tracesVisible;
	public javax.swing.JCheckBox extraWindowVisible;
	/**
	 * Lives in the checkboxes row rather than the buttons row, making it the sixth cell of that
	 * six-column grid.
	 */
	public javax.swing.JButton resetButton;
	public javax.swing.JPanel textfields;
	public javax.swing.JTextField systemRotationRate;
	public javax.swing.JTextField startingLatitude;
	public javax.swing.JTextField releaseVelocity;
	public javax.swing.JTextField releaseAngularVelocity;
	public javax.swing.JTextField countRevolutions;
	/**
	 * Second top-level frame; its visibility is bound to the boolean model variable of the same
	 * name, which the extraWindowVisible checkbox toggles.
	 */
	public java.awt.Component extraSettings;
	public javax.swing.JPanel checkboxesContainer;
	public javax.swing.JCheckBox instantPlay;
	public javax.swing.JCheckBox omegaEditable;
	public javax.swing.JCheckBox axesVisible;
	public javax.swing.JCheckBox autoRelease;
	public javax.swing.JPanel radioButtonsContainer;
	/**
	 * Preset radio buttons in the extra window; each calls its own model method when switched on.
	 */
	public javax.swing.JRadioButton defaults;
	public javax.swing.JRadioButton westwardRelease;


  /**
   * Construction order matters: the model is reset and the view initialized before any element
   * exists, the elements are built, and only then do listeners go in and simulation updates
   * resume.
   */
  public great_circlesView(great_circlesSimulation _simulation, String _name, java.awt.Frame _frame) {
    super(_simulation,_name,_frame);
    this._simulation = _simulation;
    // The cast assumes the simulation was built with a great_circles model; any other model type
    // throws ClassCastException here, before any element exists.
    _model = (great_circles) _simulation.getModel();
    // Registers the simulation and model under the names that the action strings in createControl
    // use, such as _model._method_for_step_action(), so those strings can reach the objects.
    addTarget("_simulation",_simulation);
    addTarget("_model",_model);
    // Resetting the model first gives every field its starting value before update and
    // createControl read them.
    _model.reset();
    initialize();
    // Simulation updates are held off while the interface is assembled and turned back on only
    // after the elements and menu entries exist, so half-built controls cannot push values into a
    // running simulation.
    setUpdateSimulation(false);
    // When jnlp.codebase is not set, System.getProperty returns null and new URL(null) throws
    // MalformedURLException; the empty catch swallows it, so the view runs without a user
    // codebase.
    try {
       this.setUserCodebase(new java.net.URL(System.getProperty("jnlp.codebase")));
    } catch (Exception ex) { }
    // Publishes the freshly reset model values once before the controls are created.
    update();
    // Swing components must be built on the event dispatch thread: the code runs createControl
    // directly when already there, otherwise it hands it to that thread.
    if(SwingUtilities.isEventDispatchThread()) createControl();
    else {
      // If createControl throws or the wait is interrupted, the stack trace is printed and
      // construction carries on with whatever elements were created.
      try {
        // invokeAndWait blocks the constructor until every element exists, so
        // addElementsMenuEntries and the second update that follow can find all elements by name.
        SwingUtilities.invokeAndWait(new Runnable() {
          public void run() { createControl(); }
        });
      }
      catch(java.lang.reflect.InvocationTargetException exc) { exc.printStackTrace(); }
      catch(java.lang.InterruptedException exc) { exc.printStackTrace(); }
    }
    // Runs after createControl has finished, so the menu is built over the complete element set.
    addElementsMenuEntries();
    // This second update pushes the model values into the now-existing controls, so the first
    // frame shown matches the reset model.
    update();
    // From here on, control changes may act on the simulation again.
    setUpdateSimulation(true);
    // Registers an apply action for each variable name; the same names, in the same order, are
    // handled by read(String) and published by propagateValues, so adding a model variable means
    // adding it in all three places.
    addListener("thetaSystem","apply(\"thetaSystem\")");
    addListener("fullRevolution","apply(\"fullRevolution\")");
    addListener("omegaSystemInput","apply(\"omegaSystemInput\")");
    addListener("scf1","apply(\"scf1\")");
    addListener("omegaSystem","apply(\"omegaSystem\")");
    addListener("latitudeDegrees","apply(\"latitudeDegrees\")");
    addListener("latitudeRad","apply(\"latitudeRad\")");
    addListener("releaseVelocity","apply(\"releaseVelocity\")");
    addListener("omega","apply(\"omega\")");
    addListener("omegaInput","apply(\"omegaInput\")");
    addListener("r","apply(\"r\")");
    addListener("x","apply(\"x\")");
    addListener("y","apply(\"y\")");
    addListener("z","apply(\"z\")");
    addListener("p","apply(\"p\")");
    addListener("releaseDelay","apply(\"releaseDelay\")");
    addListener("azimuthAlign","apply(\"azimuthAlign\")");
    addListener("cosAzimuthAlign","apply(\"cosAzimuthAlign\")");
    addListener("sinAzimuthAlign","apply(\"sinAzimuthAlign\")");
    addListener("xa","apply(\"xa\")");
    addListener("ya","apply(\"ya\")");
    addListener("cosTheta","apply(\"cosTheta\")");
    addListener("sinTheta","apply(\"sinTheta\")");
    addListener("xCoro","apply(\"xCoro\")");
    addListener("yCoro","apply(\"yCoro\")");
    addListener("vxCoro","apply(\"vxCoro\")");
    addListener("vyCoro","apply(\"vyCoro\")");
    // Rev is the value shown, read-only, by the countRevolutions text field.
    addListener("Rev","apply(\"Rev\")");
    addListener("t","apply(\"t\")");
    addListener("dt","apply(\"dt\")");
    addListener("autoRelease","apply(\"autoRelease\")");
    // state is an int, so read(String) fetches it with getInt rather than getDouble.
    addListener("state","apply(\"state\")");
    addListener("pointVisible","apply(\"pointVisible\")");
    addListener("tracesVisible","apply(\"tracesVisible\")");
    addListener("spheresVisible","apply(\"spheresVisible\")");
    addListener("tangentVisible","apply(\"tangentVisible\")");
    addListener("instantPlay","apply(\"instantPlay\")");
    addListener("extraSettings","apply(\"extraSettings\")");
    addListener("velocityEditable","apply(\"velocityEditable\")");
    addListener("omegaEditable","apply(\"omegaEditable\")");
    addListener("drawingPanel3DAxesVisible","apply(\"drawingPanel3DAxesVisible\")");
    addListener("drawingPanel3DAxes","apply(\"drawingPanel3DAxes\")");
    // rotation and rotation2 are objects, fetched with getObject, and serve as the transformations
    // of sphere3D and cylinder3D.
    addListener("rotation","apply(\"rotation\")");
    addListener("rotation2","apply(\"rotation2\")");
    addListener("drawingPanel3DMinMax","apply(\"drawingPanel3DMinMax\")");
    addListener("focusX","apply(\"focusX\")");
    addListener("focusY","apply(\"focusY\")");
    addListener("focusZ","apply(\"focusZ\")");
    addListener("azimuthDegrees","apply(\"azimuthDegrees\")");
    addListener("azimuthRad","apply(\"azimuthRad\")");
    addListener("elevationDegrees","apply(\"elevationDegrees\")");
    addListener("elevationRad","apply(\"elevationRad\")");
    addListener("distanceCameraFocus","apply(\"distanceCameraFocus\")");
    addListener("cameraX","apply(\"cameraX\")");
    addListener("cameraY","apply(\"cameraY\")");
    addListener("cameraZ","apply(\"cameraZ\")");
    addListener("ccameraX","apply(\"ccameraX\")");
    addListener("ccameraY","apply(\"ccameraY\")");
    addListener("ccameraZ","apply(\"ccameraZ\")");
    // screenAt sets the camera-to-screen distance of both 3D panels.
    addListener("screenAt","apply(\"screenAt\")");
  }

  /**
   * The no-argument form does nothing; values come back into the model one variable at a time
   * through read(String).
   */
  public void read() { }

  /**
   * Copies one named control value into the matching model field. Each test is a separate if, not
   * an else-if, so every comparison runs even after a match. An unknown name changes nothing, and
   * a null name matches nothing because "x".equals(null) is false.
   */
  public void read(String _vname) {
    // Doubles are read with getDouble; the boolean flags further down use getBoolean, state and
    // drawingPanel3DAxes use getInt, and the two rotation transformations use getObject.
    if("thetaSystem".equals(_vname)) _model.thetaSystem = getDouble("thetaSystem");
    if("fullRevolution".equals(_vname)) _model.fullRevolution = getDouble("fullRevolution");
    if("omegaSystemInput".equals(_vname)) _model.omegaSystemInput = getDouble("omegaSystemInput");
    if("scf1".equals(_vname)) _model.scf1 = getDouble("scf1");
    if("omegaSystem".equals(_vname)) _model.omegaSystem = getDouble("omegaSystem");
    if("latitudeDegrees".equals(_vname)) _model.latitudeDegrees = getDouble("latitudeDegrees");
    if("latitudeRad".equals(_vname)) _model.latitudeRad = getDouble("latitudeRad");
    if("releaseVelocity".equals(_vname)) _model.releaseVelocity = getDouble("releaseVelocity");
    if("omega".equals(_vname)) _model.omega = getDouble("omega");
    if("omegaInput".equals(_vname)) _model.omegaInput = getDouble("omegaInput");
    if("r".equals(_vname)) _model.r = getDouble("r");
    if("x".equals(_vname)) _model.x = getDouble("x");
    if("y".equals(_vname)) _model.y = getDouble("y");
    if("z".equals(_vname)) _model.z = getDouble("z");
    if("p".equals(_vname)) _model.p = getDouble("p");
    if("releaseDelay".equals(_vname)) _model.releaseDelay = getDouble("releaseDelay");
    if("azimuthAlign".equals(_vname)) _model.azimuthAlign = getDouble("azimuthAlign");
    if("cosAzimuthAlign".equals(_vname)) _model.cosAzimuthAlign = getDouble("cosAzimuthAlign");
    if("sinAzimuthAlign".equals(_vname)) _model.sinAzimuthAlign = getDouble("sinAzimuthAlign");
    if("xa".equals(_vname)) _model.xa = getDouble("xa");
    if("ya".equals(_vname)) _model.ya = getDouble("ya");
    if("cosTheta".equals(_vname)) _model.cosTheta = getDouble("cosTheta");
    if("sinTheta".equals(_vname)) _model.sinTheta = getDouble("sinTheta");
    if("xCoro".equals(_vname)) _model.xCoro = getDouble("xCoro");
    if("yCoro".equals(_vname)) _model.yCoro = getDouble("yCoro");
    if("vxCoro".equals(_vname)) _model.vxCoro = getDouble("vxCoro");
    if("vyCoro".equals(_vname)) _model.vyCoro = getDouble("vyCoro");
    if("Rev".equals(_vname)) _model.Rev = getDouble("Rev");
    if("t".equals(_vname)) _model.t = getDouble("t");
    if("dt".equals(_vname)) _model.dt = getDouble("dt");
    // From here the fields are booleans that back the checkboxes and the visible and editable
    // bindings in createControl.
    if("autoRelease".equals(_vname)) _model.autoRelease = getBoolean("autoRelease");
    if("state".equals(_vname)) _model.state = getInt("state");
    if("pointVisible".equals(_vname)) _model.pointVisible = getBoolean("pointVisible");
    if("tracesVisible".equals(_vname)) _model.tracesVisible = getBoolean("tracesVisible");
    if("spheresVisible".equals(_vname)) _model.spheresVisible = getBoolean("spheresVisible");
    if("tangentVisible".equals(_vname)) _model.tangentVisible = getBoolean("tangentVisible");
    if("instantPlay".equals(_vname)) _model.instantPlay = getBoolean("instantPlay");
    if("extraSettings".equals(_vname)) _model.extraSettings = getBoolean("extraSettings");
    if("velocityEditable".equals(_vname)) _model.velocityEditable = getBoolean("velocityEditable");
    if("omegaEditable".equals(_vname)) _model.omegaEditable = getBoolean("omegaEditable");
    if("drawingPanel3DAxesVisible".equals(_vname)) _model.drawingPanel3DAxesVisible = getBoolean("drawingPanel3DAxesVisible");
    // drawingPanel3DAxes is an int read with getInt; both 3D panels take their decorationType from
    // it.
    if("drawingPanel3DAxes".equals(_vname)) _model.drawingPanel3DAxes = getInt("drawingPanel3DAxes");
    // getObject hands back the stored object itself, which becomes the sphere3D transformation
    // through the %rotation% binding.
    if("rotation".equals(_vname)) _model.rotation = getObject("rotation");
    if("rotation2".equals(_vname)) _model.rotation2 = getObject("rotation2");
    // drawingPanel3DMinMax is the maximum on all three axes of both 3D panels, while the minima
    // come from model methods.
    if("drawingPanel3DMinMax".equals(_vname)) _model.drawingPanel3DMinMax = getDouble("drawingPanel3DMinMax");
    if("focusX".equals(_vname)) _model.focusX = getDouble("focusX");
    if("focusY".equals(_vname)) _model.focusY = getDouble("focusY");
    if("focusZ".equals(_vname)) _model.focusZ = getDouble("focusZ");
    if("azimuthDegrees".equals(_vname)) _model.azimuthDegrees = getDouble("azimuthDegrees");
    if("azimuthRad".equals(_vname)) _model.azimuthRad = getDouble("azimuthRad");
    if("elevationDegrees".equals(_vname)) _model.elevationDegrees = getDouble("elevationDegrees");
    if("elevationRad".equals(_vname)) _model.elevationRad = getDouble("elevationRad");
    if("distanceCameraFocus".equals(_vname)) _model.distanceCameraFocus = getDouble("distanceCameraFocus");
    if("cameraX".equals(_vname)) _model.cameraX = getDouble("cameraX");
    if("cameraY".equals(_vname)) _model.cameraY = getDouble("cameraY");
    if("cameraZ".equals(_vname)) _model.cameraZ = getDouble("cameraZ");
    if("ccameraX".equals(_vname)) _model.ccameraX = getDouble("ccameraX");
    if("ccameraY".equals(_vname)) _model.ccameraY = getDouble("ccameraY");
    if("ccameraZ".equals(_vname)) _model.ccameraZ = getDouble("ccameraZ");
    if("screenAt".equals(_vname)) _model.screenAt = getDouble("screenAt");
  }

  /**
   * Publishes the model's state to the controls under the same names read(String) uses, plus
   * _isPlaying and _isPaused taken from the simulation. Every bound property in createControl
   * reads one of these names, so a field not set here never reaches its control.
   */
  public void propagateValues() {
    // These two are not model fields; startStopButton is bound to _isPaused, so its label follows
    // the simulation's pause state.
    setValue("_isPlaying",_simulation.isPlaying());
    setValue("_isPaused",_simulation.isPaused());
    setValue("thetaSystem",_model.thetaSystem);
    setValue("fullRevolution",_model.fullRevolution);
    setValue("omegaSystemInput",_model.omegaSystemInput);
    setValue("scf1",_model.scf1);
    setValue("omegaSystem",_model.omegaSystem);
    setValue("latitudeDegrees",_model.latitudeDegrees);
    setValue("latitudeRad",_model.latitudeRad);
    setValue("releaseVelocity",_model.releaseVelocity);
    setValue("omega",_model.omega);
    setValue("omegaInput",_model.omegaInput);
    setValue("r",_model.r);
    setValue("x",_model.x);
    setValue("y",_model.y);
    setValue("z",_model.z);
    setValue("p",_model.p);
    setValue("releaseDelay",_model.releaseDelay);
    setValue("azimuthAlign",_model.azimuthAlign);
    setValue("cosAzimuthAlign",_model.cosAzimuthAlign);
    setValue("sinAzimuthAlign",_model.sinAzimuthAlign);
    setValue("xa",_model.xa);
    setValue("ya",_model.ya);
    setValue("cosTheta",_model.cosTheta);
    setValue("sinTheta",_model.sinTheta);
    setValue("xCoro",_model.xCoro);
    setValue("yCoro",_model.yCoro);
    setValue("vxCoro",_model.vxCoro);
    setValue("vyCoro",_model.vyCoro);
    setValue("Rev",_model.Rev);
    setValue("t",_model.t);
    setValue("dt",_model.dt);
    setValue("autoRelease",_model.autoRelease);
    setValue("state",_model.state);
    setValue("pointVisible",_model.pointVisible);
    setValue("tracesVisible",_model.tracesVisible);
    setValue("spheresVisible",_model.spheresVisible);
    setValue("tangentVisible",_model.tangentVisible);
    setValue("instantPlay",_model.instantPlay);
    setValue("extraSettings",_model.extraSettings);
    setValue("velocityEditable",_model.velocityEditable);
    setValue("omegaEditable",_model.omegaEditable);
    setValue("drawingPanel3DAxesVisible",_model.drawingPanel3DAxesVisible);
    setValue("drawingPanel3DAxes",_model.drawingPanel3DAxes);
    // The transformation objects are passed as they are, so the 3D elements see whatever the model
    // currently holds in rotation and rotation2.
    setValue("rotation",_model.rotation);
    setValue("rotation2",_model.rotation2);
    setValue("drawingPanel3DMinMax",_model.drawingPanel3DMinMax);
    setValue("focusX",_model.focusX);
    setValue("focusY",_model.focusY);
    setValue("focusZ",_model.focusZ);
    setValue("azimuthDegrees",_model.azimuthDegrees);
    setValue("azimuthRad",_model.azimuthRad);
    setValue("elevationDegrees",_model.elevationDegrees);
    setValue("elevationRad",_model.elevationRad);
    setValue("distanceCameraFocus",_model.distanceCameraFocus);
    setValue("cameraX",_model.cameraX);
    setValue("cameraY",_model.cameraY);
    setValue("cameraZ",_model.cameraZ);
    setValue("ccameraX",_model.ccameraX);
    setValue("ccameraY",_model.ccameraY);
    setValue("ccameraZ",_model.ccameraZ);
    setValue("screenAt",_model.screenAt);
  }

  // Creates all view elements and sets their properties.

  private void createControl() {
    // Adds an invisible 100 by 100 frame named _TOP_SECRET_ before any visible element, with
    // waitForReset set; it is the only element here without the _ejs_SecondAction_ property.
    addElement(new org.colos.ejs.library.control.swing.ControlFrame(),"_TOP_SECRET_");
    getElement("_TOP_SECRET_").setProperty("waitForReset","true");
    getElement("_TOP_SECRET_").setProperty("visible","false");
    getElement("_TOP_SECRET_").setProperty("background","green");
    getElement("_TOP_SECRET_").setProperty("size","100,100");
    // Code for element drawingFrame
    drawingFrame = (java.awt.Component) addElement(new org.colos.ejs.library.control.swing.ControlFrame(),"drawingFrame").getObject();
    // Every element after the hidden frame sets _ejs_SecondAction_ to updateAfterModelAction(), so
    // each control runs the same follow-up call after its own action.
    getElement("drawingFrame").setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    // Closing the main frame calls the model's _onExit method and ends the program.
    getElement("drawingFrame").setProperty("exit","true");
    getElement("drawingFrame").setProperty("onExit","_model._onExit()");
    getElement("drawingFrame").setProperty("waitForReset","true");
    getElement("drawingFrame").setProperty("title","Frictionless motion over the surface of a rotating sphere");
    getElement("drawingFrame").setProperty("layout","border");
    getElement("drawingFrame").setProperty("visible","true");
    getElement("drawingFrame").setProperty("location","110,65");
    // Opens at 1000 by 590 pixels; the border layout puts the graphics in the centre and
    // buttonsPanel in the south.
    getElement("drawingFrame").setProperty("size","1000,590");
    // Code for element graphicsLayoutContainer
    graphicsLayoutContainer = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"graphicsLayoutContainer").getObject();
    getElement("graphicsLayoutContainer").setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    getElement("graphicsLayoutContainer").setProperty("position","center");
    getElement("graphicsLayoutContainer").setProperty("parent","drawingFrame");
    // One row, two columns, with a horizontal gap of 2, so the left and right container panels get
    // equal width.
    getElement("graphicsLayoutContainer").setProperty("layout","GRID:1,2,2,0");
    getElement("graphicsLayoutContainer").setProperty("background","WHITE");
    // Code for element leftContainerPanel
    leftContainerPanel = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"leftContainerPanel").getObject();
    getElement("leftContainerPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    getElement("leftContainerPanel").setProperty("parent","graphicsLayoutContainer");
    getElement("leftContainerPanel").setProperty("layout","border");
    getElement("leftContainerPanel").setProperty("borderType","LINE");
    getElement("leftContainerPanel").setProperty("borderColor","LIGHTGRAY");
    // Code for element inertialPointOfView
    org.opensourcephysics.display3d.factory.OSP3DFactory.setImplementation(1);
    inertialPointOfView = (org.opensourcephysics.display3d.core.DrawingPanel3D) addElement(new org.colos.ejs.library.control.display3d.ControlDrawingPanel3D(),"inertialPointOfView").getObject();
    getElement("inertialPointOfView").setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    getElement("inertialPointOfView").setProperty("position","center");
    getElement("inertialPointOfView").setProperty("parent","leftContainerPanel");
    // Values wrapped in percent signs call a model method, while bare values such as
    // drawingPanel3DMinMax name a published variable; each axis therefore takes its minimum from a
    // method and its maximum from that one variable.
    getElement("inertialPointOfView").setProperty("minimumX","%_model._method_for_inertialPointOfView_minimumX()%");
    getElement("inertialPointOfView").setProperty("maximumX","drawingPanel3DMinMax");
    getElement("inertialPointOfView").setProperty("minimumY","%_model._method_for_inertialPointOfView_minimumY()%");
    getElement("inertialPointOfView").setProperty("maximumY","drawingPanel3DMinMax");
    getElement("inertialPointOfView").setProperty("minimumZ","%_model._method_for_inertialPointOfView_minimumZ()%");
    getElement("inertialPointOfView").setProperty("maximumZ","drawingPanel3DMinMax");
    // Strings such as cameraX name variables that propagateValues publishes, so moving the camera
    // in the model moves this view on the next update.
    getElement("inertialPointOfView").setProperty("cameraX","cameraX");
    getElement("inertialPointOfView").setProperty("cameraY","cameraY");
    getElement("inertialPointOfView").setProperty("cameraZ","cameraZ");
    getElement("inertialPointOfView").setProperty("cameraFocusX","focusX");
    getElement("inertialPointOfView").setProperty("cameraFocusY","focusY");
    getElement("inertialPointOfView").setProperty("cameraFocusZ","focusZ");
    getElement("inertialPointOfView").setProperty("cameraRotation","0.0");
    getElement("inertialPointOfView").setProperty("cameraDistanceToScreen","screenAt");
    getElement("inertialPointOfView").setProperty("implementation","SIMPLE3D");
    getElement("inertialPointOfView").setProperty("decorationType","drawingPanel3DAxes");
    // Hidden-line removal is turned on only for the inertial panel; the corotating panel does not
    // set it.
    getElement("inertialPointOfView").setProperty("removeHiddenLines","true");
    getElement("inertialPointOfView").setProperty("squareAspect","true");
    getElement("inertialPointOfView").setProperty("background","WHITE");
    // Code for element sphere3D
    sphere3D = (org.opensourcephysics.display3d.core.ElementSphere) addElement(new org.colos.ejs.library.control.display3d.ControlElement3DSphere(),"sphere3D").getObject();
    getElement("sphere3D").setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    getElement("sphere3D").setProperty("parent","inertialPointOfView");
    getElement("sphere3D").setProperty("x","0.0");
    getElement("sphere3D").setProperty("y","0.0");
    getElement("sphere3D").setProperty("z","0.0");
    // Radius 0.96 against particle sizes of 0.04 keeps the red marker visible just above the drawn
    // surface when it lies at unit radius.
    getElement("sphere3D").setProperty("radius","0.96");
    // The inertial sphere is turned by the rotation object, so its grid lines appear to spin in
    // this view, while sphere3DCoro has no transformation and stays fixed.
    getElement("sphere3D").setProperty("transformation","%rotation%");
    getElement("sphere3D").setProperty("visible","spheresVisible");
    getElement("sphere3D").setProperty("lineColor","0,128,255");
    getElement("sphere3D").setProperty("fillColor","WHITE");
    // Same 0,24,12 grid resolution as the corotating sphere, so both spheres are drawn with
    // identical line patterns.
    getElement("sphere3D").setProperty("resolution","0,24,12");
    // Code for element trail3D
    trail3D = (org.opensourcephysics.display3d.core.ElementTrail) addElement(new org.colos.ejs.library.control.display3d.ControlElement3DTrail(),"trail3D").getObject();
    getElement("trail3D").setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    getElement("trail3D").setProperty("parent","inertialPointOfView");
    // The trail appends the current x, y and z each update and joins the points, drawing the
    // inertial path; visibility follows tracesVisible.
    getElement("trail3D").setProperty("inputX","x");
    getElement("trail3D").setProperty("inputY","y");
    getElement("trail3D").setProperty("inputZ","z");
    getElement("trail3D").setProperty("visible","tracesVisible");
    getElement("trail3D").setProperty("connected","true");
    // Code for element particle3D
    particle3D = (org.opensourcephysics.display3d.core.ElementCircle) addElement(new org.colos.ejs.library.control.display3d.ControlElement3DCircle(),"particle3D").getObject();
    getElement("particle3D").setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    getElement("particle3D").setProperty("parent","inertialPointOfView");
    // The particle sits at the same x, y, z as the trail head and is shown only while pointVisible
    // is true, which the objectVisible checkbox controls.
    getElement("particle3D").setProperty("x","x");
    getElement("particle3D").setProperty("y","y");
    getElement("particle3D").setProperty("z","z");
    getElement("particle3D").setProperty("sizeX","0.04");
    getElement("particle3D").setProperty("sizeY","0.04");
    getElement("particle3D").setProperty("sizeZ","0.04");
    getElement("particle3D").setProperty("visible","pointVisible");
    getElement("particle3D").setProperty("lineColor","RED");
    getElement("particle3D").setProperty("fillColor","RED");
    // Code for element rightContainerPanel
    rightContainerPanel = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"rightContainerPanel").getObject();
    getElement("rightContainerPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    getElement("rightContainerPanel").setProperty("parent","graphicsLayoutContainer");
    getElement("rightContainerPanel").setProperty("layout","border");
    getElement("rightContainerPanel").setProperty("borderType","LINE");
    getElement("rightContainerPanel").setProperty("borderColor","LIGHTGRAY");
    // Code for element corotatingPointOfView
    org.opensourcephysics.display3d.factory.OSP3DFactory.setImplementation(1);
    corotatingPointOfView = (org.opensourcephysics.display3d.core.DrawingPanel3D) addElement(new org.colos.ejs.library.control.display3d.ControlDrawingPanel3D(),"corotatingPointOfView").getObject();
    getElement("corotatingPointOfView").setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    getElement("corotatingPointOfView").setProperty("position","center");
    getElement("corotatingPointOfView").setProperty("parent","rightContainerPanel");
    // Same axis limits as the inertial panel, so both views share one scale.
    getElement("corotatingPointOfView").setProperty("minimumX","%_model._method_for_corotatingPointOfView_minimumX()%");
    getElement("corotatingPointOfView").setProperty("maximumX","drawingPanel3DMinMax");
    getElement("corotatingPointOfView").setProperty("minimumY","%_model._method_for_corotatingPointOfView_minimumY()%");
    getElement("corotatingPointOfView").setProperty("maximumY","drawingPanel3DMinMax");
    getElement("corotatingPointOfView").setProperty("minimumZ","%_model._method_for_corotatingPointOfView_minimumZ()%");
    getElement("corotatingPointOfView").setProperty("maximumZ","drawingPanel3DMinMax");
    // Uses its own camera position, ccameraX to ccameraZ, but the same focus and screen distance
    // as the inertial panel.
    getElement("corotatingPointOfView").setProperty("cameraX","ccameraX");
    getElement("corotatingPointOfView").setProperty("cameraY","ccameraY");
    getElement("corotatingPointOfView").setProperty("cameraZ","ccameraZ");
    getElement("corotatingPointOfView").setProperty("cameraFocusX","focusX");
    getElement("corotatingPointOfView").setProperty("cameraFocusY","focusY");
    getElement("corotatingPointOfView").setProperty("cameraFocusZ","focusZ");
    getElement("corotatingPointOfView").setProperty("cameraRotation","0.0");
    getElement("corotatingPointOfView").setProperty("cameraDistanceToScreen","screenAt");
    getElement("corotatingPointOfView").setProperty("implementation","SIMPLE3D");
    getElement("corotatingPointOfView").setProperty("decorationType","drawingPanel3DAxes");
    getElement("corotatingPointOfView").setProperty("squareAspect","true");
    getElement("corotatingPointOfView").setProperty("background","WHITE");
    // Code for element sphere3DCoro
    sphere3DCoro = (org.opensourcephysics.display3d.core.ElementSphere) addElement(new org.colos.ejs.library.control.display3d.ControlElement3DSphere(),"sphere3DCoro").getObject();
    getElement("sphere3DCoro").setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    getElement("sphere3DCoro").setProperty("parent","corotatingPointOfView");
    getElement("sphere3DCoro").setProperty("x","0.0");
    getElement("sphere3DCoro").setProperty("y","0.0");
    getElement("sphere3DCoro").setProperty("z","0.0");
    getElement("sphere3DCoro").setProperty("radius","0.96");
    getElement("sphere3DCoro").setProperty("visible","spheresVisible");
    getElement("sphere3DCoro").setProperty("lineColor","0,128,255");
    getElement("sphere3DCoro").setProperty("fillColor","WHITE");
    getElement("sphere3DCoro").setProperty("resolution","0,24,12");
    // Code for element trail3DCoro
    trail3DCoro = (org.opensourcephysics.display3d.core.ElementTrail) addElement(new org.colos.ejs.library.control.display3d.ControlElement3DTrail(),"trail3DCoro").getObject();
    getElement("trail3DCoro").setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    getElement("trail3DCoro").setProperty("parent","corotatingPointOfView");
    // The corotating trail takes x and y from xCoro and yCoro but z from the shared z, so the two
    // frames differ only in the horizontal coordinates.
    getElement("trail3DCoro").setProperty("inputX","xCoro");
    getElement("trail3DCoro").setProperty("inputY","yCoro");
    getElement("trail3DCoro").setProperty("inputZ","z");
    getElement("trail3DCoro").setProperty("visible","tracesVisible");
    getElement("trail3DCoro").setProperty("connected","true");
    // Code for element particle3DCoro
    particle3DCoro = (org.opensourcephysics.display3d.core.ElementCircle) addElement(new org.colos.ejs.library.control.display3d.ControlElement3DCircle(),"particle3DCoro").getObject();
    getElement("particle3DCoro").setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    getElement("particle3DCoro").setProperty("parent","corotatingPointOfView");
    // Marker placed at the corotating position, with the same size, colours and visibility flag as
    // the inertial particle.
    getElement("particle3DCoro").setProperty("x","xCoro");
    getElement("particle3DCoro").setProperty("y","yCoro");
    getElement("particle3DCoro").setProperty("z","z");
    getElement("particle3DCoro").setProperty("sizeX","0.04");
    getElement("particle3DCoro").setProperty("sizeY","0.04");
    getElement("particle3DCoro").setProperty("sizeZ","0.04");
    getElement("particle3DCoro").setProperty("visible","pointVisible");
    getElement("particle3DCoro").setProperty("lineColor","RED");
    getElement("particle3DCoro").setProperty("fillColor","RED");
    // Code for element cylinder3D
    cylinder3D = (org.opensourcephysics.display3d.core.ElementCylinder) addElement(new org.colos.ejs.library.control.display3d.ControlElement3DCylinder(),"cylinder3D").getObject();
    getElement("cylinder3D").setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    getElement("cylinder3D").setProperty("parent","corotatingPointOfView");
    getElement("cylinder3D").setProperty("x","0.0");
    getElement("cylinder3D").setProperty("y","0.0");
    getElement("cylinder3D").setProperty("z","0.0");
    // Sizes of 2.0 by 2.0 by 0.005 with both ends open give a flat, nearly zero-height band that
    // rotation2 orients; the tangentCircleVisible checkbox shows it through tangentVisible.
    getElement("cylinder3D").setProperty("sizeX","2.0");
    getElement("cylinder3D").setProperty("sizeY","2.0");
    getElement("cylinder3D").setProperty("sizeZ","0.005");
    getElement("cylinder3D").setProperty("transformation","%rotation2%");
    getElement("cylinder3D").setProperty("visible","tangentVisible");
    getElement("cylinder3D").setProperty("closedTop","false");
    getElement("cylinder3D").setProperty("closedBottom","false");
    getElement("cylinder3D").setProperty("lineWidth","2");
    getElement("cylinder3D").setProperty("resolution","0.2");
    // Code for element buttonsPanel
    buttonsPanel = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"buttonsPanel").getObject();
    getElement("buttonsPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    getElement("buttonsPanel").setProperty("position","south");
    getElement("buttonsPanel").setProperty("parent","drawingFrame");
    // Two rows, one column: buttonsAndCheckboxes on top and the textfields strip beneath it.
    getElement("buttonsPanel").setProperty("layout","GRID:2,1,0,0");
    // Code for element buttonsAndCheckboxes
    buttonsAndCheckboxes = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"buttonsAndCheckboxes").getObject();
    getElement("buttonsAndCheckboxes").setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    getElement("buttonsAndCheckboxes").setProperty("parent","buttonsPanel");
    // Splits the upper row into the five-button panel on the left and the six-cell checkbox panel
    // on the right.
    getElement("buttonsAndCheckboxes").setProperty("layout","GRID:1,2,1,0");
    // Code for element buttons
    buttons = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"buttons").getObject();
    getElement("buttons").setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    getElement("buttons").setProperty("parent","buttonsAndCheckboxes");
    // One row of five cells for startStopButton, releaseButton, step, clearTraces and resetView,
    // in the order they are added.
    getElement("buttons").setProperty("layout","GRID:1,5,1,0");
    // Code for element startStopButton
    startStopButton = (javax.swing.JButton) addElement(new org.colos.ejs.library.control.swing.ControlTwoStateButton(),"startStopButton").getObject();
    getElement("startStopButton").setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    getElement("startStopButton").setProperty("parent","buttons");
    // The button reflects _isPaused: textOn (Play) and textOff (Pause) are the two labels, and
    // actionOn and actionOff call separate model methods.
    getElement("startStopButton").setProperty("variable","_isPaused");
    getElement("startStopButton").setProperty("tooltip","Toggle between play and pause");
    getElement("startStopButton").setProperty("textOn","Play");
    getElement("startStopButton").setProperty("actionOn","_model._method_for_startStopButton_actionOn()");
    getElement("startStopButton").setProperty("textOff","Pause");
    getElement("startStopButton").setProperty("actionOff","_model._method_for_startStopButton_actionOff()");
    // Code for element releaseButton
    releaseButton = (javax.swing.JButton) addElement(new org.colos.ejs.library.control.swing.ControlButton(),"releaseButton").getObject();
    getElement("releaseButton").setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    getElement("releaseButton").setProperty("parent","buttons");
    getElement("releaseButton").setProperty("text","Release");
    // Enabled state is recomputed from a model method on each update, so the model decides when
    // releasing is allowed.
    getElement("releaseButton").setProperty("enabled","%_model._method_for_releaseButton_enabled()%");
    getElement("releaseButton").setProperty("action","_model._method_for_releaseButton_action()");
    getElement("releaseButton").setProperty("tooltip","Release/launch the object with the specified velocity");
    // Code for element step
    step = (javax.swing.JButton) addElement(new org.colos.ejs.library.control.swing.ControlButton(),"step").getObject();
    getElement("step").setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    getElement("step").setProperty("parent","buttons");
    getElement("step").setProperty("text","Step");
    getElement("step").setProperty("action","_model._method_for_step_action()");
    getElement("step").setProperty("tooltip","Proceed one step");
    // Code for element clearTraces
    clearTraces = (javax.swing.JButton) addElement(new org.colos.ejs.library.control.swing.ControlButton(),"clearTraces").getObject();
    getElement("clearTraces").setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    getElement("clearTraces").setProperty("parent","buttons");
    getElement("clearTraces").setProperty("text","Clear traces");
    getElement("clearTraces").setProperty("action","_model._method_for_clearTraces_action()");
    getElement("clearTraces").setProperty("tooltip","Clear traces");
    // Code for element resetView
    resetView = (javax.swing.JButton) addElement(new org.colos.ejs.library.control.swing.ControlButton(),"resetView").getObject();
    getElement("resetView").setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    getElement("resetView").setProperty("parent","buttons");
    getElement("resetView").setProperty("text","Reset view");
    getElement("resetView").setProperty("action","_model._method_for_resetView_action()");
    getElement("resetView").setProperty("tooltip","initialize view to current user input");
    // Code for element checkboxes
    checkboxes = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"checkboxes").getObject();
    getElement("checkboxes").setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    getElement("checkboxes").setProperty("parent","buttonsAndCheckboxes");
    // One row of six cells: four checkboxes, the Extra checkbox and the Reset button.
    getElement("checkboxes").setProperty("layout","GRID:1,6,1,0");
    // Code for element objectVisible
    objectVisible = (javax.swing.JCheckBox) addElement(new org.colos.ejs.library.control.swing.ControlCheckBox(),"objectVisible").getObject();
    getElement("objectVisible").setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    getElement("objectVisible").setProperty("parent","checkboxes");
    // Checkbox bound to pointVisible, which controls both particle markers at once.
    getElement("objectVisible").setProperty("variable","pointVisible");
    getElement("objectVisible").setProperty("text","Object");
    getElement("objectVisible").setProperty("tooltip","Object visible");
    // Code for element spheresVisible
    spheresVisible = (javax.swing.JCheckBox) addElement(new org.colos.ejs.library.control.swing.ControlCheckBox(),"spheresVisible").getObject();
    getElement("spheresVisible").setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    getElement("spheresVisible").setProperty("parent","checkboxes");
    getElement("spheresVisible").setProperty("variable","spheresVisible");
    // Starts checked and drives spheresVisible, which both spheres use for visibility.
    getElement("spheresVisible").setProperty("selected","true");
    getElement("spheresVisible").setProperty("text","Spheres");
    getElement("spheresVisible").setProperty("tooltip","Spheres visible");
    // Code for element tangentCircleVisible
    tangentCircleVisible = (javax.swing.JCheckBox) addElement(new org.colos.ejs.library.control.swing.ControlCheckBox(),"tangentCircleVisible").getObject();
    getElement("tangentCircleVisible").setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    getElement("tangentCircleVisible").setProperty("parent","checkboxes");
    getElement("tangentCircleVisible").setProperty("variable","tangentVisible");
    getElement("tangentCircleVisible").setProperty("text","tangent");
    getElement("tangentCircleVisible").setProperty("tooltip","Tangent circle visible");
    // Code for element tracesVisible
    tracesVisible = (javax.swing.JCheckBox) addElement(new org.colos.ejs.library.control.swing.ControlCheckBox(),"tracesVisible").getObject();
    getElement("tracesVisible").setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    getElement("tracesVisible").setProperty("parent","checkboxes");
    getElement("tracesVisible").setProperty("variable","tracesVisible");
    getElement("tracesVisible").setProperty("text","Traces");
    getElement("tracesVisible").setProperty("tooltip","Traces visible");
    // Code for element extraWindowVisible
    extraWindowVisible = (javax.swing.JCheckBox) addElement(new org.colos.ejs.library.control.swing.ControlCheckBox(),"extraWindowVisible").getObject();
    getElement("extraWindowVisible").setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    getElement("extraWindowVisible").setProperty("parent","checkboxes");
    // Bound to extraSettings, the same variable that sets the extraSettings frame's visibility, so
    // checking it opens that window and unchecking hides it.
    getElement("extraWindowVisible").setProperty("variable","extraSettings");
    getElement("extraWindowVisible").setProperty("selected","false");
    getElement("extraWindowVisible").setProperty("text","Extra");
    getElement("extraWindowVisible").setProperty("tooltip","Open small window with additional settings");
    // Code for element resetButton
    resetButton = (javax.swing.JButton) addElement(new org.colos.ejs.library.control.swing.ControlButton(),"resetButton").getObject();
    getElement("resetButton").setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    getElement("resetButton").setProperty("parent","checkboxes");
    getElement("resetButton").setProperty("text","Reset");
    // Calls the model's reset method; the view's own reset below restores literal element
    // properties separately.
    getElement("resetButton").setProperty("action","_model._method_for_resetButton_action()");
    getElement("resetButton").setProperty("tooltip","Reset all");
    // Code for element textfields
    textfields = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"textfields").getObject();
    getElement("textfields").setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    getElement("textfields").setProperty("parent","buttonsPanel");
    // Horizontal box of five number fields below the buttons.
    getElement("textfields").setProperty("layout","HBOX");
    // Code for element systemRotationRate
    systemRotationRate = (javax.swing.JTextField) addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(),"systemRotationRate").getObject();
    getElement("systemRotationRate").setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    getElement("systemRotationRate").setProperty("parent","textfields");
    // Parsed number field bound to omegaSystemInput; the format string carries the label text, and
    // after an edit the model's action method runs.
    getElement("systemRotationRate").setProperty("variable","omegaSystemInput");
    getElement("systemRotationRate").setProperty("format"," System rotation rate = 0.00");
    getElement("systemRotationRate").setProperty("action","_model._method_for_systemRotationRate_action()");
    getElement("systemRotationRate").setProperty("tooltip","Angular velocity of the rotating system");
    // Code for element startingLatitude
    startingLatitude = (javax.swing.JTextField) addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(),"startingLatitude").getObject();
    getElement("startingLatitude").setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    getElement("startingLatitude").setProperty("parent","textfields");
    // Bound to latitudeDegrees; the format shows it with no decimals.
    getElement("startingLatitude").setProperty("variable","latitudeDegrees");
    getElement("startingLatitude").setProperty("format"," Starting latitude = 0");
    getElement("startingLatitude").setProperty("action","_model._method_for_startingLatitude_action()");
    getElement("startingLatitude").setProperty("tooltip","Starting latitude");
    // Code for element releaseVelocity
    releaseVelocity = (javax.swing.JTextField) addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(),"releaseVelocity").getObject();
    getElement("releaseVelocity").setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    getElement("releaseVelocity").setProperty("parent","textfields");
    getElement("releaseVelocity").setProperty("variable","releaseVelocity");
    getElement("releaseVelocity").setProperty("format"," Release / Launch velocity = 0.00");
    // Editability follows velocityEditable, so the model can lock this field.
    getElement("releaseVelocity").setProperty("editable","velocityEditable");
    getElement("releaseVelocity").setProperty("action","_model._method_for_releaseVelocity_action()");
    getElement("releaseVelocity").setProperty("tooltip","Velocity parallel to the latitude line");
    // Code for element releaseAngularVelocity
    releaseAngularVelocity = (javax.swing.JTextField) addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(),"releaseAngularVelocity").getObject();
    getElement("releaseAngularVelocity").setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    getElement("releaseAngularVelocity").setProperty("parent","textfields");
    getElement("releaseAngularVelocity").setProperty("variable","omegaInput");
    getElement("releaseAngularVelocity").setProperty("format"," Object angular velocity = 0.00");
    // Editable only while omegaEditable is true, which the omegaEditable checkbox in the extra
    // window sets.
    getElement("releaseAngularVelocity").setProperty("editable","omegaEditable");
    getElement("releaseAngularVelocity").setProperty("action","_model._method_for_releaseAngularVelocity_action()");
    getElement("releaseAngularVelocity").setProperty("tooltip","angular velocity of the object");
    // Code for element countRevolutions
    countRevolutions = (javax.swing.JTextField) addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(),"countRevolutions").getObject();
    getElement("countRevolutions").setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    getElement("countRevolutions").setProperty("parent","textfields");
    getElement("countRevolutions").setProperty("variable","Rev");
    getElement("countRevolutions").setProperty("format"," Number of complete turns = 0");
    // Display only: not editable and without an action, it shows Rev.
    getElement("countRevolutions").setProperty("editable","false");
    getElement("countRevolutions").setProperty("tooltip","Count of revolutions");
    // Code for element extraSettings
    extraSettings = (java.awt.Component) addElement(new org.colos.ejs.library.control.swing.ControlFrame(),"extraSettings").getObject();
    getElement("extraSettings").setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    getElement("extraSettings").setProperty("waitForReset","true");
    getElement("extraSettings").setProperty("title","ExtraSettings");
    getElement("extraSettings").setProperty("layout","BORDER:0,0");
    // Visibility follows the extraSettings variable, so this frame appears only after the Extra
    // checkbox turns it on.
    getElement("extraSettings").setProperty("visible","extraSettings");
    getElement("extraSettings").setProperty("location","707,611");
    getElement("extraSettings").setProperty("size","200,250");
    getElement("extraSettings").setProperty("background","WHITE");
    // Code for element checkboxesContainer
    checkboxesContainer = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"checkboxesContainer").getObject();
    getElement("checkboxesContainer").setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    getElement("checkboxesContainer").setProperty("position","center");
    getElement("checkboxesContainer").setProperty("parent","extraSettings");
    // Four rows for instantPlay, omegaEditable, axesVisible and autoRelease.
    getElement("checkboxesContainer").setProperty("layout","GRID:4,1,0,0");
    // Code for element instantPlay
    instantPlay = (javax.swing.JCheckBox) addElement(new org.colos.ejs.library.control.swing.ControlCheckBox(),"instantPlay").getObject();
    getElement("instantPlay").setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    getElement("instantPlay").setProperty("position","center");
    getElement("instantPlay").setProperty("parent","checkboxesContainer");
    getElement("instantPlay").setProperty("variable","instantPlay");
    getElement("instantPlay").setProperty("text","Play instantly");
    getElement("instantPlay").setProperty("tooltip","Play the simulation instantly after a change");
    // Code for element omegaEditable
    omegaEditable = (javax.swing.JCheckBox) addElement(new org.colos.ejs.library.control.swing.ControlCheckBox(),"omegaEditable").getObject();
    getElement("omegaEditable").setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    getElement("omegaEditable").setProperty("parent","checkboxesContainer");
    // Bound to the same omegaEditable variable that gates editing of releaseAngularVelocity, and
    // it also calls a model method on each switch.
    getElement("omegaEditable").setProperty("variable","omegaEditable");
    getElement("omegaEditable").setProperty("text","Angular velocity editable");
    getElement("omegaEditable").setProperty("actionon","_model._method_for_omegaEditable_actionon()");
    getElement("omegaEditable").setProperty("actionoff","_model._method_for_omegaEditable_actionoff()");
    getElement("omegaEditable").setProperty("tooltip","Switch to making angular velocity editable");
    // Code for element axesVisible
    axesVisible = (javax.swing.JCheckBox) addElement(new org.colos.ejs.library.control.swing.ControlCheckBox(),"axesVisible").getObject();
    getElement("axesVisible").setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    getElement("axesVisible").setProperty("parent","checkboxesContainer");
    // Bound to the boolean drawingPanel3DAxesVisible, while the panels take their decoration from
    // the int drawingPanel3DAxes; the actionon and actionoff methods run on each switch.
    getElement("axesVisible").setProperty("variable","drawingPanel3DAxesVisible");
    getElement("axesVisible").setProperty("text","Axes");
    getElement("axesVisible").setProperty("actionon","_model._method_for_axesVisible_actionon()");
    getElement("axesVisible").setProperty("actionoff","_model._method_for_axesVisible_actionoff()");
    getElement("axesVisible").setProperty("tooltip","Show the coordinate axes");
    // Code for element autoRelease
    autoRelease = (javax.swing.JCheckBox) addElement(new org.colos.ejs.library.control.swing.ControlCheckBox(),"autoRelease").getObject();
    getElement("autoRelease").setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    getElement("autoRelease").setProperty("parent","checkboxesContainer");
    // Bound to autoRelease, a boolean that read(String) and propagateValues carry.
    getElement("autoRelease").setProperty("variable","autoRelease");
    getElement("autoRelease").setProperty("text","Automatic release");
    getElement("autoRelease").setProperty("tooltip","Automatically release the particle after one full revolution");
    // Code for element radioButtonsContainer
    radioButtonsContainer = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"radioButtonsContainer").getObject();
    getElement("radioButtonsContainer").setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    getElement("radioButtonsContainer").setProperty("position","south");
    getElement("radioButtonsContainer").setProperty("parent","extraSettings");
    // Two rows titled Presets, placed in the south of the extra window under the checkboxes.
    getElement("radioButtonsContainer").setProperty("layout","GRID:2,1,0,0");
    getElement("radioButtonsContainer").setProperty("borderType","TITLED");
    getElement("radioButtonsContainer").setProperty("borderColor","BLACK");
    getElement("radioButtonsContainer").setProperty("borderTitle","Presets");
    // Code for element defaults
    defaults = (javax.swing.JRadioButton) addElement(new org.colos.ejs.library.control.swing.ControlRadioButton(),"defaults").getObject();
    getElement("defaults").setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    getElement("defaults").setProperty("position","center");
    getElement("defaults").setProperty("parent","radioButtonsContainer");
    // Starts selected; choosing it calls the model's defaults method, and it has no actionoff.
    getElement("defaults").setProperty("variable","true");
    getElement("defaults").setProperty("selected","true");
    getElement("defaults").setProperty("text","Default");
    getElement("defaults").setProperty("actionon","_model._method_for_defaults_actionon()");
    getElement("defaults").setProperty("tooltip","Set the default settings");
    // Code for element westwardRelease
    westwardRelease = (javax.swing.JRadioButton) addElement(new org.colos.ejs.library.control.swing.ControlRadioButton(),"westwardRelease").getObject();
    getElement("westwardRelease").setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    getElement("westwardRelease").setProperty("parent","radioButtonsContainer");
    // Starts unselected and calls the westward-release model method when chosen.
    getElement("westwardRelease").setProperty("selected","false");
    getElement("westwardRelease").setProperty("text","Westward release");
    getElement("westwardRelease").setProperty("actionon","_model._method_for_westwardRelease_actionon()");
    getElement("westwardRelease").setProperty("tooltip","Release in westward direction with velocity 47");
  }

  /**
   * Restores the fixed literal properties set in createControl (titles, colours, sizes, texts,
   * tooltips, formats and initial selections) and then calls the superclass reset. Bound
   * properties, parents and actions are not set again here, because they follow the model
   * variables.
   */
  public void reset() {
    getElement("drawingFrame").setProperty("title","Frictionless motion over the surface of a rotating sphere");
    getElement("drawingFrame").setProperty("visible","true");
    getElement("graphicsLayoutContainer").setProperty("background","WHITE");
    getElement("leftContainerPanel").setProperty("borderType","LINE");
    getElement("leftContainerPanel").setProperty("borderColor","LIGHTGRAY");
    // Both 3D panels get their camera rotation, implementation, aspect and background back; camera
    // position and focus stay bound to the model variables.
    getElement("inertialPointOfView").setProperty("cameraRotation","0.0");
    getElement("inertialPointOfView").setProperty("implementation","SIMPLE3D");
    getElement("inertialPointOfView").setProperty("removeHiddenLines","true");
    getElement("inertialPointOfView").setProperty("squareAspect","true");
    getElement("inertialPointOfView").setProperty("background","WHITE");
    // Sphere geometry and colours return to the values used at creation, the same for both
    // spheres.
    getElement("sphere3D").setProperty("x","0.0");
    getElement("sphere3D").setProperty("y","0.0");
    getElement("sphere3D").setProperty("z","0.0");
    getElement("sphere3D").setProperty("radius","0.96");
    getElement("sphere3D").setProperty("lineColor","0,128,255");
    getElement("sphere3D").setProperty("fillColor","WHITE");
    getElement("sphere3D").setProperty("resolution","0,24,12");
    getElement("trail3D").setProperty("connected","true");
    getElement("particle3D").setProperty("sizeX","0.04");
    getElement("particle3D").setProperty("sizeY","0.04");
    getElement("particle3D").setProperty("sizeZ","0.04");
    getElement("particle3D").setProperty("lineColor","RED");
    getElement("particle3D").setProperty("fillColor","RED");
    getElement("rightContainerPanel").setProperty("borderType","LINE");
    getElement("rightContainerPanel").setProperty("borderColor","LIGHTGRAY");
    getElement("corotatingPointOfView").setProperty("cameraRotation","0.0");
    getElement("corotatingPointOfView").setProperty("implementation","SIMPLE3D");
    getElement("corotatingPointOfView").setProperty("squareAspect","true");
    getElement("corotatingPointOfView").setProperty("background","WHITE");
    getElement("sphere3DCoro").setProperty("x","0.0");
    getElement("sphere3DCoro").setProperty("y","0.0");
    getElement("sphere3DCoro").setProperty("z","0.0");
    getElement("sphere3DCoro").setProperty("radius","0.96");
    getElement("sphere3DCoro").setProperty("lineColor","0,128,255");
    getElement("sphere3DCoro").setProperty("fillColor","WHITE");
    getElement("sphere3DCoro").setProperty("resolution","0,24,12");
    getElement("trail3DCoro").setProperty("connected","true");
    getElement("particle3DCoro").setProperty("sizeX","0.04");
    getElement("particle3DCoro").setProperty("sizeY","0.04");
    getElement("particle3DCoro").setProperty("sizeZ","0.04");
    getElement("particle3DCoro").setProperty("lineColor","RED");
    getElement("particle3DCoro").setProperty("fillColor","RED");
    // Cylinder geometry returns to its creation values; its orientation is still governed by
    // rotation2.
    getElement("cylinder3D").setProperty("x","0.0");
    getElement("cylinder3D").setProperty("y","0.0");
    getElement("cylinder3D").setProperty("z","0.0");
    getElement("cylinder3D").setProperty("sizeX","2.0");
    getElement("cylinder3D").setProperty("sizeY","2.0");
    getElement("cylinder3D").setProperty("sizeZ","0.005");
    getElement("cylinder3D").setProperty("closedTop","false");
    getElement("cylinder3D").setProperty("closedBottom","false");
    getElement("cylinder3D").setProperty("lineWidth","2");
    getElement("cylinder3D").setProperty("resolution","0.2");
    getElement("buttonsPanel");
    getElement("buttonsAndCheckboxes");
    getElement("buttons");
    getElement("startStopButton").setProperty("tooltip","Toggle between play and pause");
    getElement("startStopButton").setProperty("textOn","Play");
    getElement("startStopButton").setProperty("textOff","Pause");
    getElement("releaseButton").setProperty("text","Release");
    getElement("releaseButton").setProperty("tooltip","Release/launch the object with the specified velocity");
    getElement("step").setProperty("text","Step");
    getElement("step").setProperty("tooltip","Proceed one step");
    getElement("clearTraces").setProperty("text","Clear traces");
    getElement("clearTraces").setProperty("tooltip","Clear traces");
    getElement("resetView").setProperty("text","Reset view");
    getElement("resetView").setProperty("tooltip","initialize view to current user input");
    getElement("checkboxes");
    getElement("objectVisible").setProperty("text","Object");
    getElement("objectVisible").setProperty("tooltip","Object visible");
    // Spheres checkbox selected again and Extra deselected, matching their state at creation.
    getElement("spheresVisible").setProperty("selected","true");
    getElement("spheresVisible").setProperty("text","Spheres");
    getElement("spheresVisible").setProperty("tooltip","Spheres visible");
    getElement("tangentCircleVisible").setProperty("text","tangent");
    getElement("tangentCircleVisible").setProperty("tooltip","Tangent circle visible");
    getElement("tracesVisible").setProperty("text","Traces");
    getElement("tracesVisible").setProperty("tooltip","Traces visible");
    getElement("extraWindowVisible").setProperty("selected","false");
    getElement("extraWindowVisible").setProperty("text","Extra");
    getElement("extraWindowVisible").setProperty("tooltip","Open small window with additional settings");
    getElement("resetButton").setProperty("text","Reset");
    getElement("resetButton").setProperty("tooltip","Reset all");
    getElement("textfields");
    getElement("systemRotationRate").setProperty("format"," System rotation rate = 0.00");
    getElement("systemRotationRate").setProperty("tooltip","Angular velocity of the rotating system");
    getElement("startingLatitude").setProperty("format"," Starting latitude = 0");
    getElement("startingLatitude").setProperty("tooltip","Starting latitude");
    getElement("releaseVelocity").setProperty("format"," Release / Launch velocity = 0.00");
    getElement("releaseVelocity").setProperty("tooltip","Velocity parallel to the latitude line");
    getElement("releaseAngularVelocity").setProperty("format"," Object angular velocity = 0.00");
    getElement("releaseAngularVelocity").setProperty("tooltip","angular velocity of the object");
    // The revolution counter stays non-editable after reset.
    getElement("countRevolutions").setProperty("format"," Number of complete turns = 0");
    getElement("countRevolutions").setProperty("editable","false");
    getElement("countRevolutions").setProperty("tooltip","Count of revolutions");
    getElement("extraSettings").setProperty("title","ExtraSettings");
    getElement("extraSettings").setProperty("background","WHITE");
    getElement("checkboxesContainer");
    getElement("instantPlay").setProperty("text","Play instantly");
    getElement("instantPlay").setProperty("tooltip","Play the simulation instantly after a change");
    getElement("omegaEditable").setProperty("text","Angular velocity editable");
    getElement("omegaEditable").setProperty("tooltip","Switch to making angular velocity editable");
    getElement("axesVisible").setProperty("text","Axes");
    getElement("axesVisible").setProperty("tooltip","Show the coordinate axes");
    getElement("autoRelease").setProperty("text","Automatic release");
    getElement("autoRelease").setProperty("tooltip","Automatically release the particle after one full revolution");
    getElement("radioButtonsContainer").setProperty("borderType","TITLED");
    getElement("radioButtonsContainer").setProperty("borderColor","BLACK");
    getElement("radioButtonsContainer").setProperty("borderTitle","Presets");
    // Presets go back to Default selected and Westward release unselected.
    getElement("defaults").setProperty("variable","true");
    getElement("defaults").setProperty("selected","true");
    getElement("defaults").setProperty("text","Default");
    getElement("defaults").setProperty("tooltip","Set the default settings");
    getElement("westwardRelease").setProperty("selected","false");
    getElement("westwardRelease").setProperty("text","Westward release");
    getElement("westwardRelease").setProperty("tooltip","Release in westward direction with velocity 47");
    // Runs after the literal properties are restored, so the superclass reset starts from the
    // view's initial appearance.
    super.reset();
  }

}
