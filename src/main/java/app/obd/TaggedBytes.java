/*
 * Frame value pairing an int tag with a payload byte array. defaultBytes passes the payload
 * length, the builder and a two-byte big-endian tag header to SizeWriter, then adds the header and
 * the payload. getDetail renders the tag as four hex digits, then a comma and the payload bytes
 * joined by spaces. Equality and hashCode both use the tag and the payload's contents, so two
 * instances holding equal but separate arrays are equal and hash alike.
 */
package app.obd;

import java.io.Serializable;
import java.util.Arrays;

public final class TaggedBytes extends FrameCode implements Serializable {
   public final int tag;
   public final byte[] payload;

   @Override
   public final byte[] defaultBytes() {
      CoreConfig config = CoreConfig.instance;
      HexCodec3 encoding = HexCodec3.instance;
      int tag = this.tag;
      // Only the low 16 bits of tag are kept: 0x12345 yields the bytes 0x23, 0x45.
      ByteArrayHolder header = ByteFactory.create(config, new byte[]{(byte) (tag >> 8 & 0xff), (byte) (tag & 0xff)});
      byte[] payload = this.payload;
      Formats codecs = Formats.INSTANCE;
      ByteType byteType = TypeAdapterRegistry.INSTANCE.byteAdapter;
      codecs.getClass();
      PrimitiveDecoderFactory.instance.getClass();
      ArrayBuilder builder = PrimitiveDecoderFactory.createDecoder(byteType);
      config.getClass();
      // Runs before either add call below.
      SizeWriter.writeSizeOffset(new ByteArrayValues(payload).length(), builder, header);
      builder.add((CollectionView) header.toByteList());
      config.getClass();
      builder.add((CollectionView) new ByteArrayValues(payload));
      return (byte[]) builder.build();
   }

   @Override
   public final String getDetail() {
      CoreConfig config = CoreConfig.instance;
      String[] parts = new String[3];
      parts[0] = "";
      parts[1] = ", ";
      parts[2] = "";
      config.getClass();
      // The parts "", ", " and "" around two arguments produce "<tag>, <payload>".
      StringInterpolation interpolation = new StringInterpolation(CoreConfig.ofArray(parts));
      HexCodec3 encoding = HexCodec3.instance;
      int tag = this.tag;
      TextSequence pattern = new TextSequence("%04X");
      Integer boxedTag = tag;
      // %04X pads to four uppercase hex digits, so a tag of 26 becomes "001A".
      String tagText = TextUtils.format(pattern, CoreConfig.toPayload((Object) new Object[]{boxedTag}));
      HexCodec3 joiner = HexCodec3.instance;
      ByteArrayValues payloadBytes = CoreConfig.ofBytes(this.payload);
      joiner.getClass();
      String payloadText = joiner.join(payloadBytes, " ");
      return interpolation.interpolate(CoreConfig.toPayload((Object) new Object[]{tagText, payloadText}));
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof TaggedBytes) {
         TaggedBytes bytes = (TaggedBytes) other;
         // The payload arrays are compared through Equality.matches rather than by reference.
         if (this.tag == bytes.tag && Equality.matches(ByteFactory.create(CoreConfig.instance, this.payload), CoreConfig.ofBytes(bytes.payload))) {
            return true;
         }
         return false;
      }
      return false;
   }

   @Override
   public final String productPrefix() {
      return TaggedBytes.class.getSimpleName();
   }

   @Override
   public final int productArity() {
      return 2;
   }

   @Override
   public final Object productElement(int index) {
      if (index != 0) {
         if (index == 1) {
            return this.payload;
         }
         throw new IndexOutOfBoundsException(Integer.valueOf(index).toString());
      }
      // Index 0 is the tag, returned boxed as an Integer.
      return this.tag;
   }

   @Override
   public final Descriptor productIterator() {
      Registry.instance.getClass();
      return new Descriptor(this);
   }

   @Override
   public final int hashCode() {
      // Arrays.hashCode depends on the array's contents, which keeps hashCode consistent with the
      // content-based equals.
      return HashUtil.avalanche(HashUtil.mixBlock(HashUtil.mixBlock(-889275714, this.tag), Arrays.hashCode(this.payload)), 2);
   }

   public TaggedBytes(int tag, byte[] payload) {
      super(TypeTags.instance.encodedCode34);
      this.tag = tag;
      this.payload = payload;
   }
}
