/*
 * Frame code that carries a raw byte array, tagged with TypeTags encodedCode3 through the
 * superclass. getDetail renders the bytes through CipherHelper.decrypt with the shared HexCodec3
 * and a single-space separator, and defaultBytes hands back the array. equals compares two values
 * by their wrapped byte sequences and hashCode hashes the array contents, so equal contents give
 * equal hashes.
 */
package app.obd;

import java.io.Serializable;

public final class ByteArrayValue extends FrameCode implements Serializable {
   public final byte[] bytes;

   @Override
   public final String getDetail() {
      HexCodec3 encoding = HexCodec3.instance;
      return CipherHelper.decrypt(CoreConfig.instance, this.bytes, encoding, " ");
   }

   @Override
   public final byte[] defaultBytes() {
      // Returns the stored array itself, not a copy, so a caller that writes into it changes this
      // value and its hash.
      return this.bytes;
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof ByteArrayValue) {
         ByteArrayValue value = (ByteArrayValue)other;
         return Equality.equalsSeq(ByteFactory.create(CoreConfig.instance, this.bytes), CoreConfig.ofBytes(value.bytes));
      }
      return false;
   }

   @Override
   public final String productPrefix() {
      return ByteArrayValue.class.getSimpleName();
   }

   @Override
   public final int productArity() {
      return 1;
   }

   @Override
   public final Object productElement(int index) {
      if (index == 0) {
         return this.bytes;
      }
      throw new IndexOutOfBoundsException(String.valueOf(index));
   }

   @Override
   public final Descriptor productIterator() {
      return new Descriptor(this);
   }

   @Override
   public final int hashCode() {
      return java.util.Arrays.hashCode(this.bytes);
   }

   public ByteArrayValue(byte[] bytes) {
      super(TypeTags.instance.encodedCode3);
      this.bytes = bytes;
   }
}
