/*
 * Frame code that wraps a raw byte array and is tagged with TypeTags.instance.encodedCode9. It
 * gives the bytes directly, the first byte through toByte, and the bytes after the first through
 * getPayload. Its detail string comes from passing the bytes, HexCodec3.INSTANCE and a single
 * space to CipherHelper.decrypt. Equality compares the two wrapped arrays through
 * Equality.areEqual, hashCode uses Arrays.hashCode, and the product methods expose the array as
 * the only element.
 */
package app.obd;

import java.io.Serializable;

public final class ByteArrayValue4 extends FrameCode implements Serializable {
    public final byte[] bytes;

    public ByteArrayValue4(byte[] bytes) {
        super(TypeTags.instance.encodedCode9);
        this.bytes = bytes;
    }

    @Override
    public final byte[] defaultBytes() {
        return this.bytes;
    }

    /**
     * Reads index 0, so an empty array throws ArrayIndexOutOfBoundsException.
     */
    public final byte toByte() {
        return this.bytes[0];
    }

    public final byte[] getPayload() {
        ByteArrayHolder arr = ByteFactory.create(CoreConfig.instance, this.bytes);
        boolean empty = arr.isEmpty();
        // When the wrapper reports empty, the same array is returned. Otherwise index 0 is
        // dropped, so {7, 1, 2} gives a new array {1, 2}.
        byte[] result = empty ? this.bytes : java.util.Arrays.copyOfRange(this.bytes, 1, this.bytes.length);
        return result;
    }

    @Override
    public final String getDetail() {
        HexCodec3 codec = HexCodec3.INSTANCE;
        return CipherHelper.decrypt(CoreConfig.instance, this.bytes, codec, " ");
    }

    @Override
    public final boolean equals(Object other) {
      boolean result;
      if (other instanceof ByteArrayValue4) {
         ByteArrayValue4 that = (ByteArrayValue4)other;
         result = Equality.areEqual((ArrayKey)ByteFactory.create(CoreConfig.instance, this.bytes), (ArrayWrapper)CoreConfig.ofBytes(that.bytes));
      } else {
         result = false;
      }
      return result;
   }

    @Override
    public final String productPrefix() {
      return ByteArrayValue4.class.getSimpleName();
   }

    @Override
    public final int productArity() {
      return 1;
   }

    @Override
    public final Object productElement(int idx) {
      switch(idx) {
         case 0:
            return this.bytes;
         default:
            throw new IndexOutOfBoundsException(Integer.valueOf(idx).toString());
      }
   }

    @Override
    public final IndexIterator productIterator() {
      BigIntFactory.instance.getClass();
      return new IndexIterator(this);
   }

    @Override
    public final int hashCode() {
      BigIntFactory.instance.getClass();
      return java.util.Arrays.hashCode(this.bytes);
   }
}
