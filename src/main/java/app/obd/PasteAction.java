/*
 * Adapts EditActions.paste to both run and get; get performs the same paste and returns
 * Unit.INSTANCE.
 */
package app.obd;

import java.io.Serializable;

public final class PasteAction extends BaseSupplier
  implements Serializable {
  
  public final EditActions task;
  
  public PasteAction(EditActions task) {
    this.task = task;
  }

  @Override
  public final void run() {
    task.paste();
  }
  
  @Override
  public final Object call() {
    task.paste();
    return Unit.INSTANCE;
  }
}
