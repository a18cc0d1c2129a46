/*
 * Feeds the stored bytes to writer as a BufferedInput, then hands writer's result, wrapped in a
 * Description, to reader; call() runs the same steps and returns Unit.
 */
package app.obd;

import java.io.ByteArrayInputStream;
import java.io.Serializable;

public final class DeserializeAction extends BaseSupplier implements Serializable {
   public final AbstractFunction writer;
   public final AbstractFunction reader;
   public final byte[] serializedData;

   public DeserializeAction(AbstractFunction writer, AbstractFunction reader, byte[] serializedData) {
      this.writer = writer;
      this.reader = reader;
      this.serializedData = serializedData;
   }

   @Override
   public final void run() {
      // A new stream is made for each run, so every run reads serializedData from its first byte.
      ByteArrayInputStream stream = new ByteArrayInputStream(this.serializedData);
      BufferedInput input = new BufferedInput(stream);
      Object result = this.writer.apply(input);
      this.reader.apply(new Description(result));
   }

   @Override
   public final Object call() {
      this.run();
      return Unit.INSTANCE;
   }
}
