/*
 * Task that, when run through call() or run(), takes element 0 from the config's bytesB. If
 * MaybeBuilder wraps that element in a non-empty Option, the value is passed to the consumer as a
 * byte array. An empty Option does nothing, and call() always returns Unit.INSTANCE.
 */
package app.obd;

import java.io.Serializable;

public final class ObdResponseTask extends BaseSupplier implements Serializable {
   public final HexByteTable config;
   public final AbstractFunction consumer;

   public ObdResponseTask(HexByteTable config, AbstractFunction consumer) {
      this.config = config;
      this.consumer = consumer;
   }

   @Override
   public final void run() {
      int counter = SharedState.counter;
      Object element = BigIntFactory.getElement(0, this.config.bytesB);
      Option m = MaybeBuilder.of(element);
      if (!m.isEmpty()) {
         byte[] bytes = (byte[]) m.get();
         this.consumer.apply(bytes);
         return;
      }
   }

   @Override
   public final Object call() {
      this.run();
      return Unit.INSTANCE;
   }
}
