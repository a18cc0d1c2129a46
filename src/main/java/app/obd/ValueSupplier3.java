/*
 * Supplier that returns, on every call, the same Node it was constructed with.
 */
package app.obd;

import java.io.Serializable;

public final class ValueSupplier3 extends FontHintsBase implements Serializable {
   public final Node value;

   public ValueSupplier3(Node value) {
      this.value = value;
   }

   @Override
   public final Object call() {
      return this.value;
   }
}
