/*
 * Frame code that carries a raw byte array and passes encodedCode1 to its parent. Equality
 * compares array contents element by element, so two instances with the same bytes are equal even
 * when they hold different arrays. getDetail renders the bytes through CipherHelper with a space
 * separator. As a product it has one element, the array itself.
 */
package app.obd;

import java.io.Serializable;

public final class ByteArrayValue5 extends FrameCode implements Serializable {
   public final byte[] bytes;

   @Override
   public final byte[] defaultBytes() {
      // Returns the held array itself, so changes made by a caller are seen by this value.
      return this.bytes;
   }

   @Override
   public final String getDetail() {
      return CipherHelper.decrypt(CoreConfig.INSTANCE, this.bytes, HexCodec3.INSTANCE, " ");
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof ByteArrayValue5) {
         ByteArrayValue5 that = (ByteArrayValue5)other;
         return Equality.equalsSeq((ArrayKey)ByteFactory.create(CoreConfig.INSTANCE, this.bytes), (ArrayWrapper)CoreConfig.ofBytes(that.bytes));
      } else {
         return false;
      }
   }

   @Override
   public final String productPrefix() {
      return ByteArrayValue5.class.getSimpleName();
   }

   @Override
   public final int hashCode() {
      return java.util.Arrays.hashCode(this.bytes);
   }

   @Override
   public final Descriptor productIterator() {
      return new Descriptor(this);
   }

   @Override
   public final int productArity() {
      return 1;
   }

   @Override
   public final Object productElement(int n) {
      // Index 0 is the only element; every other index throws.
      if (n == 0) {
         return this.bytes;
      } else {
         throw new IndexOutOfBoundsException(Integer.valueOf(n).toString());
      }
   }

   public ByteArrayValue5(byte[] data) {
      super(TypeTags.INSTANCE.encodedCode1);
      this.bytes = data;
   }
}
