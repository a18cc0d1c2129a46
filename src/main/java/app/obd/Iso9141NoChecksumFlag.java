/*
 * Single enum value tagged with 512, created by the static initializer and stored in INSTANCE. It
 * has no fields: productArity() is 0, and productElement() throws IndexOutOfBoundsException for every index.
 * Its hash code and its string form are fixed constants.
 */
package app.obd;

import java.io.Serializable;

public final class Iso9141NoChecksumFlag extends TaggedInt implements ValueEnum, Serializable {
   public static Iso9141NoChecksumFlag INSTANCE;

   static {
      new Iso9141NoChecksumFlag();
   }

   public Iso9141NoChecksumFlag() {
      super(512);
      INSTANCE = this;
   }

   @Override
   public final String productPrefix() {
      return Iso9141NoChecksumFlag.class.getSimpleName();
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
   public final Descriptor productIterator() {
      return new Descriptor(this);
   }

   @Override
   public final int hashCode() {
      return -757631286;
   }

   @Override
   public final String toString() {
      return "ISO9141NoChecksumFlag";
   }
}
