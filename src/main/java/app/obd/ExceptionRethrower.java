/*
 * Function that never returns normally: it rethrows its argument without a throws clause, letting
 * a checked CharacterCodingException escape apply.
 */
package app.obd;

import java.io.Serializable;
import java.nio.charset.CharacterCodingException;

public final class ExceptionRethrower extends AbstractFunction implements Serializable {
   @Override
   public final Object apply(Object error) {
      try {
         // Other argument types fail the cast with ClassCastException, which is rethrown the same
         // way.
         throw (CharacterCodingException) error;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
