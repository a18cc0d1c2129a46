/*
 * Frame code that wraps one byte array and is tagged with TypeTags' encodedCode6. It exposes the
 * array as its single element through arity, elementAt and iterate. It compares by array content
 * instead of by reference. Its detail text comes from CipherHelper.decrypt applied to the bytes
 * with HexCodec3 and a space separator.
 */
package app.obd;

import java.io.Serializable;

public final class ByteArrayValue6 extends ByteValue implements Serializable {
   public final byte[] bytes;

   @Override
   public byte[] defaultBytes() {
      return this.bytes;
   }

   @Override
   public String getDetail() {
      return CipherHelper.decrypt(CoreConfig.instance, this.bytes, HexCodec3.INSTANCE, " ");
   }

   @Override
   public boolean equals(Object it) {
      if (!(it instanceof ByteArrayValue6)) {
         return false;
      } else {
         ByteArrayValue6 other = (ByteArrayValue6)it;
         // Both arrays are turned into sequences so that equality checks byte content, not array
         // identity.
         return Equality.equalsSeq(ByteFactory.create(CoreConfig.instance, this.bytes), CoreConfig.ofBytes(other.bytes));
      }
   }

   @Override
   public String productPrefix() {
      return ByteArrayValue6.class.getSimpleName();
   }

   @Override
   public int productArity() {
      return 1;
   }

   @Override
   public Object productElement(int n) {
      // Index 0 is the only valid index; any other index throws with the index as the message.
      if (n == 0) {
         return this.bytes;
      }
      throw new IndexOutOfBoundsException(String.valueOf(n));
   }

   @Override
   public IndexIterator productIterator() {
      return new IndexIterator(this);
   }

   @Override
   public int hashCode() {
      return java.util.Arrays.hashCode(this.bytes);
   }

   public ByteArrayValue6(byte[] bytes) {
      super(TypeTags.instance.encodedCode6, bytes);
      // The array is stored as given, so later changes made by the caller show through
      // defaultBytes and equals.
      this.bytes = bytes;
   }
}
