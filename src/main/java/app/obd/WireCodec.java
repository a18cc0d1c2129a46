/*
 * Codec of the owner fields in a .szv header: LogRecordWriter writes them after the owner's tag and
 * ResponseReader reads them back in the same order. A module address is its text, resolved again
 * on reading; an optional text is a presence byte and the text; a byte block is its length and
 * bytes.
 */
package app.obd;

public final class WireCodec {

   public static void writeAddress(EngineDescriptor module, BufferedByteWriter out) {
      out.writeString(module.describe());
   }

   public static void writeField(Option value, BufferedByteWriter out) {
      if (value.isEmpty()) {
         out.write(new byte[]{0});
      } else {
         out.write(new byte[]{1});
         out.writeString(String.valueOf(value.get()));
      }
   }

   public static void writeField(ByteArrayValues value, BufferedByteWriter out) {
      out.writeInt(value.bytes.length);
      out.write(value.bytes);
   }

   /** Reads an address and resolves it; the module must be of the bound class. */
   public static Object parseAddress(String kind, ClassBinding type, BufferedInput in) {
      String address = in.readUtf8String();
      Option module = ProtocolResolver.resolve(address);
      if (module.isEmpty() || !type.getPidClass().isInstance(module.get())) {
         throw new RuntimeException("Not " + kind + " address: " + address);
      }
      return module.get();
   }

   public static Option readValue(BufferedInput in) {
      return in.readBytes(1)[0] == 0 ? NoneValue.INSTANCE : new Description(in.readUtf8String());
   }

   public static byte[] readBitSet(BufferedInput in) {
      return in.readBytes(in.readInt());
   }
}
