/*
 * Running or cancelling this task interrupts the owner's listener thread. call() also returns
 * Unit.INSTANCE, so the task fits where a supplier value is expected.
 */
package app.obd;

import java.io.Serializable;

public final class InterruptThreadTask extends BaseSupplier implements Serializable {
   public final ConnectionContext owner;

   @Override
   public Object call() {
      this.owner.listener.interrupt();
      return Unit.INSTANCE;
   }

   @Override
   public void run() {
      this.owner.listener.interrupt();
   }

   public InterruptThreadTask(ConnectionContext owner) {
      this.owner = owner;
   }
}
