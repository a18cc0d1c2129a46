/*
 * Closes the wrapped stream when run or when cancelled, and run returns Unit.INSTANCE. Any
 * exception from close, including a checked IOException, is thrown again unchanged through rethrow
 * rather than wrapped.
 */
package app.obd;

import java.io.InputStream;
import java.io.Serializable;

public final class InputStreamCloser extends BaseSupplier implements Serializable {
   public final InputStream stream;

   @Override
   public Object call() {
      try {
         this.stream.close();
         return Unit.INSTANCE;
      } catch (Throwable thrown) {
         // The throw in front of rethrow only gives the compiler an exit path; rethrow itself
         // never returns normally.
         throw rethrow(thrown);
      }
   }

   @Override
   public void run() {
      try {
         this.stream.close();
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public InputStreamCloser(InputStream stream) {
      this.stream = stream;
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
