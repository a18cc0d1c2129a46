/*
 * Adapts a Function1Base to AbstractFunction by forwarding every apply call to the stored delegate
 * and returning its result unchanged.
 */
package app.obd;

import java.io.Serializable;

public final class DelegatingFunction3 extends AbstractFunction implements Serializable {
   public final Function1Base delegate;

   @Override
   public final Object apply(Object p1) {
      return this.delegate.apply(p1);
   }

   public DelegatingFunction3(Function1Base delegate) {
      this.delegate = delegate;
   }
}
