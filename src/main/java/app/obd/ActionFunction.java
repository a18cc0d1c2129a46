/*
 * The OBD-II monitors page's Read action: starts a read through the page's own guard.
 */
package app.obd;

import java.io.Serializable;

public final class ActionFunction extends AbstractFunction implements Serializable {
   public final ConnectionControl control;

   public ActionFunction(ConnectionControl control) {
      this.control = control;
   }

   @Override
   public final Object apply(Object p1) {
      EmptyHolder3 it = (EmptyHolder3)p1;
      this.control.onConnectClicked();
      return Unit.INSTANCE;
   }
}
