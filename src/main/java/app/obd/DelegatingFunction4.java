/*
 * Exposes the delegate codec's unwrap as a one-argument function, passing each value straight
 * through to it.
 */
package app.obd;

import java.io.Serializable;

public final class DelegatingFunction4 extends AbstractFunction implements Serializable {
   public final CodecBase delegate;

   public DelegatingFunction4(CodecBase delegate) {
      this.delegate = delegate;
   }

   @Override
   public final Object apply(Object value) {
      return this.delegate.unwrap(value);
   }
}
