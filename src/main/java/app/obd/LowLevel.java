/*
 * Provides a single label with English and Russian texts passed to AbstractLabel. The static block
 * creates the one instance at class load and the constructor stores it in instance. As a product
 * it has no elements, so productElement always throws.
 */
package app.obd;

import java.io.Serializable;

public final class LowLevel extends AbstractLabel implements ProductLike, Serializable {
   public static LowLevel instance;

   static {
      new LowLevel();
   }

   public LowLevel() {
      super("Low level", "Низкий уровень");
      instance = this;
   }

   @Override
   public final String productPrefix() {
      return LowLevel.class.getSimpleName();
   }

   @Override
   public final int productArity() {
      return 0;
   }

   @Override
   public final Object productElement(int n) {
      throw new IndexOutOfBoundsException(String.valueOf(n));
   }

   @Override
   public final IndexIterator productIterator() {
      return new IndexIterator(this);
   }

   @Override
   public final int hashCode() {
      return 343529557;
   }
}
