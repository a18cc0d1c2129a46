/*
 * Requests an identifier through the proxy signal's dispatcher and accepts the reply only if it
 * is a TaggedBytes with the same tag. The payload is then decoded as text, and anything else
 * yields none. The static initializer sets INSTANCE.
 */
package app.obd;

public final class UdsReader {
   public static UdsReader INSTANCE;

   public UdsReader() {
      INSTANCE = this;
   }

   public static Option readValue(int id, ProxyTransform proxy) {
      WordValue request = new WordValue(id);
      FrameCode frame = proxy.signal.dispatcher.transform(request);
      Option raw;
      if (frame instanceof TaggedBytes && ((TaggedBytes) frame).tag == id) {
         raw = new Description(((TaggedBytes) frame).payload);
      } else {
         raw = NoneValue.instance;
      }

      if (!raw.isEmpty()) {
         byte[] bytes = (byte[]) raw.get();
         int length = bytes.length;
         // Drop the last two bytes when the second-to-last one is zero
         if (length > 2 && bytes[length - 2] == 0) {
            bytes = (byte[]) Equality.dropLast(new ByteArrayHolder(bytes), 2);
         }

         return new Description(ByteStringDecoder.decodeBytes(HexCodec.INSTANCE, bytes));
      }

      return NoneValue.instance;
   }

   static {
      new UdsReader();
   }
}
