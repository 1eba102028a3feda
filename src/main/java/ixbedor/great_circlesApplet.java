/*
 * Starts the great_circles model inside an applet. The static block turns off five optional OSP
 * tools before any instance exists. init builds the model, keeps its simulation and view, and
 * starts the simulation. The lifecycle overrides hand reset, initialize and exit to the model.
 */
package ixbedor;

import java.awt.Frame;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class great_circlesApplet extends LauncherApplet {

  static {
    OSPRuntime.loadTranslatorTool = false;
    OSPRuntime.loadVideoTool = false;
    OSPRuntime.loadDataTool = false;
    OSPRuntime.loadFourierTool = false;
    OSPRuntime.loadExportTool = false;
  };

  @Override
  public void init () {
    super.init();

    ResourceLoader.addSearchPath(getCodeBase()+"");
    ResourceLoader.addSearchPath("");
    // With a parent Frame, the model gets the window name drawingFrame and that frame; without
    // one, both are null. Either way there are no arguments and the last flag is true.
    if ((getParentFrame()!=null) && (getParentFrame() instanceof Frame) ) {
      _model = new great_circles(
              "drawingFrame",
              getParentFrame(),
              getCodeBase(),
              this,
              null,
              true
              );
        _simulation = _model.getSimulation();
        _view = _model.getView();
    } else {
      _model = new great_circles(
              null,
              null,
              getCodeBase(),
              this,
              null,
              true
              );
        _simulation = _model.getSimulation();
        _view = _model.getView();
    }

    _simulation.initEmersion();
  }

  @Override
  public void _reset() {
    _model._reset();
  }

  @Override
  public void _initialize() {
    _model._initialize();
  }

  @Override
  public void stop() { // onExit
	_model._onExit();
  }

};
