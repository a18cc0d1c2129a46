/*
 * Singleton tag value built on TaggedInt with 0. It presents itself as a product with no elements:
 * productElement always throws, productPrefix and toString give its name, and hashCode is a fixed
 * constant, so the hash does not depend on object identity.
 */
package app.obd;

import java.io.Serializable;

public final class DefaultFlag extends TaggedInt implements ProductLike, Serializable {
   public static DefaultFlag INSTANCE;

   @Override
   public final String productPrefix() {
      return DefaultFlag.class.getSimpleName();
   }

   @Override
   public final int productArity() {
      return 0;
   }

   @Override
   public final Object productElement(int n) {
      // There are no elements, so every index, including 0, is out of range.
      throw new IndexOutOfBoundsException(Integer.valueOf(n).toString());
   }

   @Override
   public final Descriptor productIterator() {
      return new Descriptor(this);
   }

   @Override
   public final int hashCode() {
      return 1230498093;
   }

   @Override
   public final String toString() {
      return "DefaultFlag";
   }

   public DefaultFlag() {
      super(0);
      INSTANCE = this;
   }

   static {
      new DefaultFlag();
   }
}
