/*
 * Singleton toggle source that always reports disabled. It follows the product protocol with no
 * elements: productElement throws for every index, and toString and hashCode are constants. The
 * static block creates the instance.
 */
package app.obd;

import java.io.Serializable;

public final class PassThruAdapterType extends ToggleSource implements ProductLike, Serializable {
   public static PassThruAdapterType INSTANCE;

   @Override
   public final boolean isEnabled() {
      return false;
   }

   @Override
   public final String productPrefix() {
      return PassThruAdapterType.class.getSimpleName();
   }

   @Override
   public final int productArity() {
      return 0;
   }

   @Override
   public final Object productElement(int n) {
      throw new IndexOutOfBoundsException(Integer.valueOf(n).toString());
   }

   @Override
   public final IndexIterator productIterator() {
      return new IndexIterator(this);
   }

   @Override
   public final int hashCode() {
      // A fixed hash is consistent because the type has no fields that could differ between
      // instances.
      return -800395647;
   }

   @Override
   public final String toString() {
      return "PassThruAdapterType";
   }

   public PassThruAdapterType() {
      INSTANCE = this;
   }

   static {
      new PassThruAdapterType();
   }
}
