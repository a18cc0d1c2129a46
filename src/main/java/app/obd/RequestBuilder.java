/*
 * Exposes the delegate codec's unwrap as a one-argument function, passing each value straight
 * through to it: the poll loop maps each selected item to its request key with it.
 */
package app.obd;

import java.io.Serializable;

public final class RequestBuilder extends AbstractFunction implements Serializable {
   public final CodecBase delegate;

   public RequestBuilder(CodecBase delegate) {
      this.delegate = delegate;
   }

   @Override
   public final Object apply(Object value) {
      return this.delegate.unwrap(value);
   }
}
