/*
 * Single enum value tagged with 512, created by the static initializer and stored in INSTANCE. It
 * has no fields: arity() is 0, and elementAt() throws IndexOutOfBoundsException for every index.
 * Its hash code and its string form are fixed constants.
 */
package app.obd;

import java.io.Serializable;

public final class Iso9141NoChecksumFlag extends TaggedInt implements ProductLike, Serializable {
   public static Iso9141NoChecksumFlag INSTANCE;

   static {
      new Iso9141NoChecksumFlag();
   }

   public Iso9141NoChecksumFlag() {
      super(512);
      INSTANCE = this;
   }

   @Override
   public final String prefixName() {
      return Iso9141NoChecksumFlag.class.getSimpleName();
   }

   @Override
   public final int arity() {
      return 0;
   }

   @Override
   public final Object elementAt(int index) {
      throw new IndexOutOfBoundsException(Integer.valueOf(index).toString());
   }

   @Override
   public final FieldIterator elements() {
      return new FieldIterator(this);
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
