/*
 * Adds a NonFocusButton wrapping the log panel's refresh button to a toolbar. It fits the build
 * callback that ToolBarFactory.createToolBar applies.
 */
package app.obd;

import java.io.Serializable;

import javax.swing.JToolBar;

public final class ToolBarAdder2 extends AbstractFunction implements Serializable {
  public final LogPanel component;
  @Override
  public Object apply(final Object v1) {
    final JToolBar container = (JToolBar)v1;
    container.add(new NonFocusButton(component.refreshButton));
    return Unit.instance;
  }
  public ToolBarAdder2(final LogPanel component) {this.component = component;}
}
