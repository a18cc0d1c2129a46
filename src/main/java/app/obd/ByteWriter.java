/*
 * Writes a byte array to a transport and returns Unit, for use as a function.
 */
package app.obd;

import java.io.Serializable;

public final class ByteWriter extends AbstractFunction implements Serializable {
   public final AbstractTransport sink;

   public ByteWriter(AbstractTransport transport) {
      this.sink = transport;
   }

   @Override
   public final Object apply(Object data) {
      // The input must be a byte[], or the cast throws ClassCastException.
      byte[] bytes = (byte[]) data;
      this.sink.write(bytes);
      return Unit.INSTANCE;
   }
}
