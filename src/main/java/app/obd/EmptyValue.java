/*
 * Singleton value with no fields, built with TypeTags code3; its product methods report zero
 * elements and its hash is a fixed constant.
 */
package app.obd;

import java.io.Serializable;

public final class EmptyValue extends AbstractByteKey implements Serializable {
   public static EmptyValue instance;
   // The same object under the name other callers use.
   public static EmptyValue INSTANCE;

   @Override
   public final String productPrefix() {
      return EmptyValue.class.getSimpleName();
   }

   @Override
   public final int productArity() {
      return 0;
   }

   @Override
   public final Object productElement(int index) {
      // Every index throws, because the arity is zero.
      throw new IndexOutOfBoundsException(String.valueOf(index));
   }

   @Override
   public final Descriptor productIterator() {
      return new Descriptor(this);
   }

   @Override
   public final int hashCode() {
      return 1889031509;
   }

   /**
    * Each construction overwrites instance and INSTANCE; the static initializer makes the first
    * one.
    */
   public EmptyValue() {
      super(TypeTags.instance.code3);
      instance = this;
      INSTANCE = this;
   }

   static {
      new EmptyValue();
   }
}
