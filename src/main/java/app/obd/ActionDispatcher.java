package app.obd;

import java.io.Serializable;

public final class ActionDispatcher extends AbstractFunction implements Serializable {
  public final ConnectionControl target;
  @Override
  public Object apply(final Object v1) {
    final EmptyHolder3 data = (EmptyHolder3)v1;
    // Runs a CopyTextAction for target through SafeCallWrapper and always returns Unit.
    SafeCallWrapper.invokeSafely(new CopyTextAction(target));
    return Unit.instance;
  }
  public ActionDispatcher(final ConnectionControl target) {this.target = target;}
}
