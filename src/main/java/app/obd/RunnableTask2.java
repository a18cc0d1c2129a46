/*
 * Task that opens the slider dialog when the panel owner's status holds a SliderParameter; call
 * runs it and returns Unit.
 */
package app.obd;

import java.io.Serializable;

public final class RunnableTask2 extends BaseSupplier implements Serializable {
    public final CheckOrEditPanel table;

   public RunnableTask2(CheckOrEditPanel table) {
      this.table = table;
   }

   @Override
   public final void run() {
      Option status;
      Object value;
      // Any other status, including NoneValue, does nothing.
      if ((status = this.table.owner.pendingResult) instanceof Description
            && (value = ((Description) status).value) instanceof SliderParameter) {
         ((SliderParameter) value).showDialog();
      }
   }

   @Override
   public final Object call() {
      run();
      return Unit.INSTANCE;
   }
}
