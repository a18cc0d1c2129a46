/*
 * Wraps a raw byte array as a FrameCode tagged with encodedCode7. defaultBytes hands back the
 * stored array, and getDetail builds its text with CipherHelper.decrypt over those bytes. equals
 * compares two instances through Equality.sameElements on wrappers of both arrays, while hashCode
 * is computed from the array contents. The product methods expose the array as the only element.
 */
package app.obd;

import java.io.Serializable;

// Value holding raw bytes, shown through HexCodec separated by spaces.
public final class ByteArrayValue3 extends FrameCode implements Serializable {
   public final byte[] bytes;

   @Override
   public final byte[] defaultBytes() {
      return this.bytes;
   }

   @Override
   public final String getDetail() {
      return CipherHelper.decrypt(CoreConfig.instance, this.bytes, HexCodec3.INSTANCE, " ");
   }

   /**
    * The array is stored as given, so a caller that changes it later also changes what
    * defaultBytes, getDetail and hashCode see.
    */
   public ByteArrayValue3(byte[] bytes) {
      super(TypeTags.instance.encodedCode7);
      this.bytes = bytes;
   }

   @Override
   public final boolean equals(Object p) {
      if (p instanceof ByteArrayValue3) {
         ByteArrayValue3 data2 = (ByteArrayValue3) p;
         return Equality.sameElements(
               (ArrayKey) ByteFactory.create(CoreConfig.instance, bytes),
               (ArrayWrapper) CoreConfig.ofBytes(data2.bytes)
         );
      } else {
         return false;
      }
   }

   @Override
   public final String productPrefix() {
      return ByteArrayValue3.class.getSimpleName();
   }

   @Override
   public final int productArity() {
      return 1;
   }

   @Override
   public final Object productElement(int n) {
      // Only index 0 exists, which matches productArity; any other index throws with the index as
      // the message.
      if (n == 0) return bytes;
      else throw new IndexOutOfBoundsException(Integer.valueOf(n).toString());
   }

   @Override
   public final ProductIterator productIterator() {
      return new ProductIterator(this);
   }

   @Override
   public final int hashCode() {
      // Arrays.hashCode depends on the contents, so two instances holding arrays with the same
      // bytes hash alike.
      return java.util.Arrays.hashCode(this.bytes);
   }
}
