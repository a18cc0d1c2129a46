/*
 * Iterator that is always empty.
 */
package app.obd;

import java.util.NoSuchElementException;

public final class Log extends Iterator {
   @Override
   public final boolean hasNext() {
      return false;
   }

   @Override
   public final Object next() {
      // hasNext is always false, so every call to next fails.
      throw new NoSuchElementException("next on empty iterator");
   }
}
