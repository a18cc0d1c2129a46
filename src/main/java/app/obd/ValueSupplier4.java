/*
 * Supplies a value by handing each call straight to compute on the keyFn of the given
 * CachingMapFunction; nothing is stored here.
 */
package app.obd;

import java.io.Serializable;

public final class ValueSupplier4 extends FontHintsBase implements Serializable {
   public final CachingMapFunction cache;

   public ValueSupplier4(CachingMapFunction cache) {
      super();
      this.cache = cache;
   }

   @Override
   public final Object call() {
      return this.cache.keyFn.newSink();
   }
}
