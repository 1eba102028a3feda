/*
 * Gives each test a fresh model and view, plus helpers that run every click, typed entry and text
 * read on the Swing event thread and wait for it to finish. Exceptions from that thread reach the
 * test thread, and each model is ended after its test.
 */
package ixbedor;

import java.util.concurrent.atomic.AtomicReference;
import javax.swing.AbstractButton;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;
import org.junit.jupiter.api.AfterEach;

/** Builds the model as its own constructor joins model, simulation and view, and drives the view on the Swing thread. */
abstract class ViewHarness {
  protected great_circles model;
  protected great_circlesView view;

  protected void start() {
    model = new great_circles(new String[0]);
    view = model._view;
  }

  @AfterEach
  void exit() {
    // _onExit ends the simulation loop so no pass runs into the next test; tests that never call
    // start() skip it.
    if (model != null) onEdt(model::_onExit);
  }

  static void onEdt(Runnable action) {
    AtomicReference<RuntimeException> failure = new AtomicReference<RuntimeException>();
    try {
      // RuntimeExceptions are caught inside and rethrown below unwrapped; any other throwable
      // comes out of invokeAndWait wrapped and is rethrown as IllegalStateException.
      SwingUtilities.invokeAndWait(() -> {
        try {
          action.run();
        } catch (RuntimeException exc) {
          failure.set(exc);
        }
      });
    } catch (Exception exc) {
      throw new IllegalStateException(exc);
    }
    if (failure.get() != null) throw failure.get();
  }

  static void click(AbstractButton button) {
    // A press time of 0 fires the action without holding the button pressed.
    onEdt(() -> button.doClick(0));
  }

  /** Types the text into the field and presses Enter. */
  static void type(javax.swing.JTextField field, String text) {
    onEdt(() -> {
      field.setText(text);
      // postActionEvent fires the field's action listeners as Enter would.
      field.postActionEvent();
    });
  }

  static String text(JTextComponent field) {
    AtomicReference<String> text = new AtomicReference<String>();
    onEdt(() -> text.set(field.getText()));
    return text.get();
  }

  void steps(int count) {
    // Each click is its own round trip on the Swing thread, so while paused n calls give n passes.
    for (int i = 0; i < count; i++) click(view.step);
  }
}
