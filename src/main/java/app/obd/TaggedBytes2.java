/*
 * Pair of a tag byte and a byte array with product-style access: toString prints the class name,
 * the tag in hex and the bytes as text, equality needs the same tag and the very same array
 * object, and the hash mixes both fields.
 */
package app.obd;

import java.io.Serializable;

public final class TaggedBytes2 implements ProductLike, Serializable {
   public final byte tag;
   public final byte[] data;

   public TaggedBytes2(byte tag, byte[] data) {
      this.tag = tag;
      this.data = data;
   }

   @Override
   public final String toString() {
      String className = TaggedBytes2.class.getSimpleName();
      byte tag = this.tag;
      // The bytes are turned into text by CipherHelper.decrypt with HexCodec3, joined by spaces.
      String bytes = CipherHelper.decrypt(CoreConfig.instance, this.data, HexCodec3.INSTANCE, " ");
      // The tag is printed as two uppercase hex digits, so 10 appears as 0A.
      return TextUtils.format(new TextSequence("%s(%02X, %s)"), CoreConfig.wrapArray((Object) new Object[]{className, tag, bytes}));
   }

   @Override
   public final String productPrefix() {
      return TaggedBytes2.class.getSimpleName();
   }

   @Override
   public final int productArity() {
      return 2;
   }

   @Override
   public final Object productElement(int index) {
      // Index 0 gives the tag and 1 the data; any other index throws.
      if (index != 0) {
         if (index == 1) {
            return this.data;
         }

         throw new IndexOutOfBoundsException(Integer.valueOf(index).toString());
      }

      return this.tag;
   }

   @Override
   public final ProductIterator productIterator() {
      return new ProductIterator(this);
   }

   @Override
   public final int hashCode() {
      // Starts from a fixed seed, mixes in the tag and then the data's hash, and finishes with the
      // arity 2.
      return HashUtil.avalanche(HashUtil.mix(HashUtil.mix(-889275714, this.tag), HashUtil.hashObject(this.data)), 2);
   }

   @Override
   public final boolean equals(Object other) {
      // Comparing an object with itself returns true without checking the fields.
      if (this != other) {
         if (other instanceof TaggedBytes2) {
            TaggedBytes2 that = (TaggedBytes2)other;
            // The byte arrays are compared by reference
            if (this.tag == that.tag && this.data == that.data) {
               return true;
            }
         }

         return false;
      }

      return true;
   }
}
