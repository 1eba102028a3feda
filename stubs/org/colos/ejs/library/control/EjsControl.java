// Stand-in for the simulation library's control: the variable table, the view's elements and their bindings.
package org.colos.ejs.library.control;

import java.awt.Frame;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.awt.Rectangle;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.colos.ejs.library.Simulation;
import org.opensourcephysics.display3d.core.ElementTrail;

/**
 * Variables are copied in by propagateValues() and back out by read(String), both of the view.
 * An element property holds a literal, a variable's name, %variable% or %target.method()%; the
 * bound ones are read again at each update.
 */
public class EjsControl {
  private static final Pattern CALL = Pattern.compile("(?:(\\w+)\\.)?(\\w+)\\((?:\"([^\"]*)\")?\\)");
  private static int defaultScreen = -1;

  private final Simulation simulation;
  private final Map<String, Object> variables = new HashMap<String, Object>();
  private final Map<String, Object> targets = new HashMap<String, Object>();
  private final Map<String, List<String>> listeners = new HashMap<String, List<String>>();
  private final Map<String, ControlElement> elements = new LinkedHashMap<String, ControlElement>();
  private boolean updateSimulation = true;

  public EjsControl(Simulation simulation, String windowName, Frame parentFrame) {
    this.simulation = simulation;
  }

  public static void setDefaultScreen(int screen) {
    defaultScreen = screen;
  }

  /** A window location taken onto the default screen, where there is one. */
  public static Point onDefaultScreen(int x, int y) {
    if (GraphicsEnvironment.isHeadless()) return new Point(x, y);
    GraphicsDevice[] screens = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
    if (defaultScreen < 0 || defaultScreen >= screens.length) return new Point(x, y);
    Rectangle bounds = screens[defaultScreen].getDefaultConfiguration().getBounds();
    return new Point(bounds.x + x, bounds.y + y);
  }

  /** Resources are found through the search paths alone. */
  public void setUserCodebase(URL codebase) { }

  public void setUpdateSimulation(boolean update) {
    updateSimulation = update;
  }

  public void addTarget(String name, Object target) {
    targets.put(name, target);
  }

  public void addListener(String variable, String expression) {
    listeners.computeIfAbsent(variable, name -> new ArrayList<String>()).add(expression);
  }

  /** A variable changed in the view: the model reads it, and the simulation updates. */
  public void apply(String variable) {
    read(variable);
    if (updateSimulation) updateAfterModelAction();
  }

  /** Copies one variable into the model; the view does this. */
  public void read(String variable) { }

  /** Copies the model's variables into this control; the view does this. */
  public void propagateValues() { }

  public void setValue(String name, double value) {
    variables.put(name, value);
  }

  public void setValue(String name, int value) {
    variables.put(name, value);
  }

  public void setValue(String name, boolean value) {
    variables.put(name, value);
  }

  public void setValue(String name, Object value) {
    variables.put(name, value);
  }

  public double getDouble(String name) {
    return ((Number) variables.get(name)).doubleValue();
  }

  public int getInt(String name) {
    return ((Number) variables.get(name)).intValue();
  }

  public boolean getBoolean(String name) {
    return (Boolean) variables.get(name);
  }

  public Object getObject(String name) {
    return variables.get(name);
  }

  public ControlElement addElement(ControlElement element, String name) {
    element.control = this;
    elements.put(name, element);
    return element;
  }

  public ControlElement getElement(String name) {
    return elements.get(name);
  }

  /** Copies the model in, then refreshes every element from the variables. */
  public void update() {
    propagateValues();
    for (ControlElement element : new ArrayList<ControlElement>(elements.values())) element.refresh();
  }

  /** After an element's action the model updates and the view shows it. */
  public void updateAfterModelAction() {
    simulation.getModel().update();
    update();
  }

  public void initialize() {
    clearData();
  }

  public void reset() {
    clearData();
  }

  /** Empties the trails. */
  public void clearData() {
    for (ControlElement element : elements.values()) {
      if (element.getObject() instanceof ElementTrail) ((ElementTrail) element.getObject()).clear();
    }
  }

  public void resetTraces() {
    clearData();
  }

  /** Menus of the elements are not offered. */
  public void addElementsMenuEntries() { }

  boolean isVariable(String name) {
    return variables.containsKey(name);
  }

  /** A user changed a variable through an element: it is set and its listeners run. */
  void variableChanged(String variable, Object value) {
    variables.put(variable, value);
    for (String expression : listeners.getOrDefault(variable, new ArrayList<String>())) invoke(expression);
  }

  /** The value of a bound property: a variable's, or what a %target.method()% call returns. */
  Object evaluate(String binding) {
    String name = binding.startsWith("%") ? binding.substring(1, binding.length() - 1) : binding;
    return name.endsWith(")") ? invoke(name) : variables.get(name);
  }

  /** Runs target.method(), method() on this control, or method("text"). */
  Object invoke(String expression) {
    Matcher call = CALL.matcher(expression.trim());
    if (!call.matches()) throw new IllegalArgumentException("Not a call: " + expression);
    Object target = call.group(1) == null ? this : targets.get(call.group(1));
    try {
      if (call.group(3) == null) return target.getClass().getMethod(call.group(2)).invoke(target);
      return target.getClass().getMethod(call.group(2), String.class).invoke(target, call.group(3));
    } catch (InvocationTargetException exc) {
      if (exc.getCause() instanceof RuntimeException) throw (RuntimeException) exc.getCause();
      if (exc.getCause() instanceof Error) throw (Error) exc.getCause();
      throw new IllegalStateException(exc.getCause());
    } catch (ReflectiveOperationException exc) {
      throw new IllegalArgumentException("Cannot run " + expression, exc);
    }
  }
}
