/*
 * A field-less singleton key on type tag code62. The static block builds it and the constructor
 * stores it in INSTANCE, so any later construction replaces INSTANCE.
 */
package app.obd;

import java.io.Serializable;

public final class EmptyValue2 extends AbstractByteKey implements Serializable {
   public static EmptyValue2 INSTANCE;

   static {
      new EmptyValue2();
   }

   public EmptyValue2() {
      super(TypeTags.instance.code62);
      INSTANCE = this;
   }

   @Override
   public final String productPrefix() {
      return EmptyValue2.class.getSimpleName();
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
   public final ProductIterator productIterator() {
      BigIntFactory.INSTANCE.getClass();
      return new ProductIterator(this);
   }

   @Override
   public final int hashCode() {
      return -241318180;
   }
}
