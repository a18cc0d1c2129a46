/*
 * Singleton case object with no fields. It reports arity zero, so no element can be read.
 */
package app.obd;

import java.io.Serializable;

public final class LowStability extends BaseCapacity implements ProductLike, Serializable {
   public static LowStability INSTANCE;

   static {
      // The constructor stores itself in INSTANCE, so this one construction at class load fills
      // the field. Any later construction would replace it.
      new LowStability();
   }

   public LowStability() {
      INSTANCE = this;
   }

   @Override
   public final String productPrefix() {
      return LowStability.class.getSimpleName();
   }

   @Override
   public final int productArity() {
      return 0;
   }

   @Override
   public final Object productElement(int index) {
      // Arity is zero, so every index is out of range.
      throw new IndexOutOfBoundsException(Integer.valueOf(index).toString());
   }

   @Override
   public final IndexIterator productIterator() {
      BigIntFactory.INSTANCE.getClass();
      return new IndexIterator(this);
   }

   @Override
   public final int hashCode() {
      // Fixed hash, matching that all instances are treated as one value.
      return 1119106773;
   }

   @Override
   public final String toString() {
      return "LowStability";
   }
}
