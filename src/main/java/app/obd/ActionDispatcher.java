package app.obd;

import java.io.Serializable;

public final class ActionDispatcher extends AbstractFunction implements Serializable {
  public final Target target;
  @Override
  public Object apply(final Object v1) {
    final EmptyHolder3 data = (EmptyHolder3)v1;
    // Runs a DispatchAction for target through SafeCallWrapper and always returns Unit.
    SafeCallWrapper.apply(new DispatchAction(target));
    return Unit.instance;
  }
  public ActionDispatcher(final Target target) {this.target = target;}
}
