/*
 * Keeps a singleton set at class load and decodes an identifier reply's payload into text,
 * returning NoneValue when no matching reply exists.
 */
package app.obd;

public final class PidReader {
   public static PidReader instance;

   static {
      new PidReader();
   }

   public PidReader() {
      instance = this;
   }

   // Requests identification id (1A id) through the module's dispatcher and decodes the reply's bytes to text.
   public static Option readPid(byte id, ProxyTransform snapshot) {
      HexCodec codec = HexCodec.INSTANCE;
      ByteValue4 key = new ByteValue4(id);
      FrameCode value;
      PrefixedBytes record;
      Option bytesValue;
      // A reply counts only if it is a PrefixedBytes whose header equals id; any other reply
      // yields the empty Option.
      if ((value = snapshot.signal.dispatcher.transform(key)) instanceof PrefixedBytes && (record = (PrefixedBytes) value).header == id) {
         bytesValue = new Description(record.payload);
      } else {
         bytesValue = NoneValue.instance;
      }
      if (!bytesValue.isEmpty()) {
         byte[] bytes = (byte[]) bytesValue.get();
         int length = bytes.length;
         // Two trailing bytes are dropped when the second-to-last is zero, so length 5 with
         // bytes[3] == 0 keeps 3.
         if (length > 2 && bytes[length - 2] == 0) {
            bytes = (byte[]) Equality.dropLast(new ByteArrayHolder(bytes), 2);
         }
         return new Description(ByteStringDecoder.decodeBytes(codec, bytes));
      }
      return NoneValue.instance;
   }
}
