/*
 * Element-free key whose constructor passes a type tag to AbstractByteKey and stores itself in
 * INSTANCE; the static initializer runs that constructor once. It reports zero arity and a fixed
 * hash code.
 */
package app.obd;

import java.io.Serializable;

public final class EmptyEntry extends AbstractByteKey implements Serializable {
   public static EmptyEntry INSTANCE;

   static {
      new EmptyEntry();
   }

   public EmptyEntry() {
      super(TypeTags.instance.encodedCodeNeg126);
      INSTANCE = this;
   }

   @Override
   public final String productPrefix() {
      return EmptyEntry.class.getSimpleName();
   }

   @Override
   public final int productArity() {
      return 0;
   }

   @Override
   public final Object productElement(int index) {
      // With arity 0, every index is out of range.
      throw new IndexOutOfBoundsException(String.valueOf(index));
   }

   @Override
   public final IndexIterator productIterator() {
      return new IndexIterator(this);
   }

   @Override
   public final int hashCode() {
      return 123569792;
   }
}
