/*
 * Singleton enumeration value labelled "Permanent" in English and Russian, built with flag false
 * and number 4, with no product elements and a constant hash code.
 */
package app.obd;

import java.io.Serializable;

public final class PermanentMode extends Enumeration2 implements ProductLike, Serializable {
   public static PermanentMode INSTANCE;

   static {
      // The constructor assigns INSTANCE, so creating the object here is enough to publish the
      // singleton.
      new PermanentMode();
   }

   public PermanentMode() {
      super(new LocalizedText("Permanent", "Постоянно"), false, 4);
      INSTANCE = this;
   }

   @Override
   public final String productPrefix() {
      return PermanentMode.class.getSimpleName();
   }

   @Override
   public final int productArity() {
      return 0;
   }

   @Override
   public final Object productElement(int n) {
      // Arity is zero, so every index is out of bounds.
      throw new IndexOutOfBoundsException(Integer.valueOf(n).toString());
   }

   @Override
   public final IndexIterator productIterator() {
      BigIntFactory.INSTANCE.getClass();
      return new IndexIterator(this);
   }

   @Override
   public final int hashCode() {
      return 1211500707;
   }
}
