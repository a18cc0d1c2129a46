/*
 * Frame code that wraps one byte and is built with the shared encodedCode tag. Its default bytes,
 * hex detail, product view, hash and equality all come from that single byte.
 */
package app.obd;

import java.io.Serializable;

public final class ByteValue7 extends FrameCode implements Serializable {
   public final byte value;

   @Override
   public final byte[] defaultBytes() {
      byte value = this.value;
      // A fresh one-element array is made on each call, so a caller changing it leaves the stored
      // byte untouched.
      return new byte[]{value};
   }

   @Override
   public final String getDetail() {
      return HexCodec3.instance.toHex(this.value);
   }

   @Override
   public final String productPrefix() {
      return ByteValue7.class.getSimpleName();
   }

   @Override
   public final int productArity() {
      return 1;
   }

   @Override
   public final Object productElement(int index) {
      switch (index) {
         case 0:
            // The byte is returned boxed as a Byte.
            return this.value;
         default:
            throw new IndexOutOfBoundsException(String.valueOf(index));
      }
   }

   @Override
   public final IndexIterator productIterator() {
      return new IndexIterator(this);
   }

   @Override
   public final int hashCode() {
      // Mixes the byte into a fixed seed and finalises with length 1, matching the arity of one,
      // so equal bytes always hash alike.
      return HashUtil.avalanche(HashUtil.mixBlock(-889275714, this.value), 1);
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ByteValue7) {
            ByteValue7 that = (ByteValue7) other;
            // Equality rests only on the byte, and superclass state is not compared.
            if (this.value == that.value) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   public ByteValue7(byte value) {
      super(TypeTags.instance.encodedCodeNeg91);
      this.value = value;
   }
}
