// Stand-in for the simulation library's view type: what the simulation and the model call on a view.
package org.colos.ejs.library;

import org.colos.ejs.library.control.ControlElement;

public interface View {
  ControlElement getElement(String name);

  void update();

  void read(String variable);

  void reset();

  void initialize();

  void clearData();

  void resetTraces();
}
