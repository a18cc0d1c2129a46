/*
 * Closes the given FileInputStream when run or called, and call also returns Unit. Both paths hand
 * whatever close throws to rethrow unchanged.
 */
package app.obd;

import java.io.FileInputStream;
import java.io.Serializable;

public final class StreamCloser extends BaseSupplier implements Serializable {
   public final FileInputStream stream;

   public StreamCloser(FileInputStream stream) {
      this.stream = stream;
   }

   @Override
   public final void run() {
      try {
         this.stream.close();
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public final Object call() {
      try {
         this.stream.close();
         return Unit.INSTANCE;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // Rethrows a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast is erased at runtime, so thrown leaves exactly as it arrived; the
      // RuntimeException return type only lets callers write throw.
      throw (T) thrown;
   }
}
