/*
 * Returns the panel's current size each time call() runs, rather than a size captured at
 * construction.
 */
package app.obd;

import java.io.Serializable;

public final class SizeBackedValue extends FontHintsBase implements Serializable {
   public final GraphPanel sizeSource;

   @Override
   public final Object call() {
      return this.sizeSource.getSize();
   }

   public SizeBackedValue(GraphPanel sizeSource) {
      this.sizeSource = sizeSource;
   }
}
