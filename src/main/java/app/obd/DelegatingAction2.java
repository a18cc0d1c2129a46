/*
 * Adapts a TabsPanel to the supplier interface: run and call both save its tabs, and call then
 * returns the unit value.
 */
package app.obd;

import java.io.Serializable;

public final class DelegatingAction2 extends BaseSupplier implements Serializable {
  public final TabsPanel action;

  public DelegatingAction2(TabsPanel action) {
    super();
    this.action = action;
  }

  @Override
  public final void run() {
    action.saveTabs();
  }

  @Override
  public final Object call() {
    action.saveTabs();
    return UnitValue.INSTANCE;
  }
}
