/*
 * Status object for the no-failure state: the constructor passes StatusBase a bilingual label, the
 * flag false and the number 3, then stores itself in instance; the static initializer runs it when
 * the class loads.
 */
package app.obd;

import java.io.Serializable;

public final class NoFailureStatus extends StatusBase implements ProductLike, Serializable {
   public static NoFailureStatus instance;

   static {
      new NoFailureStatus();
   }

   public NoFailureStatus() {
      super(new LocalizedText("No failure", "Ошибки нет"), false, 3);
      instance = this;
   }

   @Override
   public final String productPrefix() {
      return NoFailureStatus.class.getSimpleName();
   }

   @Override
   public final int productArity() {
      return 0;
   }

   @Override
   public final Object productElement(int index) {
      throw new IndexOutOfBoundsException(Integer.valueOf(index).toString());
   }

   @Override
   public final ProductIterator productIterator() {
      return new ProductIterator(this);
   }

   @Override
   public final int hashCode() {
      // With no fields to hash, a fixed constant is returned.
      return 976068008;
   }
}
