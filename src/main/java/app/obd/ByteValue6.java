/*
 * Frame code that carries one byte and is tagged with code62 from TypeTags. Its default encoding
 * is that byte alone and its detail text is the byte in hex. It compares and hashes by the byte
 * value only, so two instances with the same byte act as the same key.
 */
package app.obd;

import java.io.Serializable;

public final class ByteValue6 extends FrameCode implements Serializable {
   public final byte value;

   public ByteValue6(byte value) {
      super(TypeTags.instance.code62);
      this.value = value;
   }

   @Override
   public byte[] defaultBytes() {
      byte value = this.value;
      return new byte[]{value};
   }

   @Override
   public String getDetail() {
      return HexCodec3.INSTANCE.toHex(this.value);
   }

   @Override
   public String productPrefix() {
      return ByteValue6.class.getSimpleName();
   }

   @Override
   public int productArity() {
      return 1;
   }

   @Override
   public Object productElement(int index) {
      // Index 0 is the only field, and the byte comes back boxed.
      if (index == 0) {
         return this.value;
      }
      throw new IndexOutOfBoundsException(Integer.valueOf(index).toString());
   }

   @Override
   public Descriptor productIterator() {
      return new Descriptor(this);
   }

   @Override
   public int hashCode() {
      // The byte is mixed into a fixed seed and finished with a length of 1, matching the single
      // field that equals compares.
      return HashUtil.avalanche(HashUtil.mixBlock(-889275714, this.value), 1);
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ByteValue6) {
            ByteValue6 that = (ByteValue6) other;
            if (this.value == that.value) {
               return true;
            }
         }
         return false;
      }
      return true;
   }
}
