/*
 * A field-less singleton flag whose isEnabled is always false. The static block builds it and the
 * constructor stores it in INSTANCE; it has zero arity and a fixed hash.
 */
package app.obd;

import java.io.Serializable;

public final class NotDetectedState extends AbstractFlag implements ValueEnum, Serializable {
   public static NotDetectedState INSTANCE;

   static {
      new NotDetectedState();
   }

   public NotDetectedState() {
      INSTANCE = this;
   }

   @Override
   public final boolean isEnabled() {
      return false;
   }

   @Override
   public final String productPrefix() {
      return NotDetectedState.class.getSimpleName();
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
      BigIntFactory.INSTANCE.getClass();
      return new ProductIterator(this);
   }

   @Override
   public final int hashCode() {
      return -1277146207;
   }

   @Override
   public final String toString() {
      // Differs from productPrefix, which gives the simple class name NotDetectedState.
      return "NotDetectedSourceState";
   }
}
