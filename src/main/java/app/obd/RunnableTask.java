/*
 * Adapts a BaseSupplier to Runnable, so running the task calls the supplier's refresh.
 */
package app.obd;

public final class RunnableTask implements Runnable {
   public final BaseSupplier task;

   @Override
   public void run() {
      this.task.run();
   }

   public RunnableTask(BaseSupplier task) {
      this.task = task;
   }
}
