/*
 * Cancels by putting an entry with key -1 and an empty value into the owner panel's task queue.
 * execute and get do the same, and get also returns Unit.
 */
package app.obd;

import java.io.Serializable;

public final class CancelHandler extends BaseSupplier implements Serializable {
   public final ToolBarBuilder owner;

   public CancelHandler(ToolBarBuilder owner) {
      super();
      this.owner = owner;
   }

   @Override
   public final void run() {
      this.owner.panel.context.taskQueue.putEntry(-1, NoneValue.instance);
   }

   @Override
   public final Object call() {
      this.owner.panel.context.taskQueue.putEntry(-1, NoneValue.instance);
      return Unit.INSTANCE;
   }
}
