/*
 * Wraps a single byte as a FrameCode tagged code33. defaultBytes gives it as a one-element array,
 * getDetail as hex text through HexCodec3, and the product-style accessors expose it as the only
 * component.
 */
package app.obd;

import java.io.Serializable;

public final class ByteAtom extends FrameCode implements Serializable {
   public final byte value;

   @Override
   public final byte[] defaultBytes() {
      // Returns a new array on each call, so callers can change it without touching value.
      return new byte[]{this.value};
   }

   @Override
   public final String getDetail() {
      return HexCodec3.instance.toHex(this.value);
   }

   public ByteAtom(byte value) {
      super(TypeTags.instance.code33);
      this.value = value;
   }

   @Override
   public final String productPrefix() {
      return ByteAtom.class.getSimpleName();
   }

   @Override
   public final int productArity() {
      return 1;
   }

   @Override
   public final Object productElement(int index) {
      Object component;
      switch(index) {
      case 0:
         component = this.value;
         break;
      default:
         throw new IndexOutOfBoundsException(Integer.valueOf(index).toString());
      }

      return component;
   }

   @Override
   public final IndexIterator productIterator() {
      return new IndexIterator(this);
   }

   @Override
   public final int hashCode() {
      // Uses the same seed and mixing as the other product types and finishes with arity 1; equal
      // values give equal hashes, which matches equals.
      int hash = -889275714;
      hash = HashUtil.mixBlock(hash, this.value);
      return HashUtil.avalanche(hash, 1);
   }

   @Override
   public final boolean equals(Object obj) {
      if (this != obj) {
         if (obj instanceof ByteAtom) {
            ByteAtom other = (ByteAtom)obj;
            if (this.value == other.value) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
