package app.obd;

public final class PidReader {
   public static PidReader instance;

   static {
      // Loading the class creates the instance that the constructor publishes.
      new PidReader();
   }

   public PidReader() {
      instance = this;
   }

   // Looks up the byte record stored under the id and decodes its bytes to text.
   public static Option readText(byte id, EcuSnapshot snapshot) {
      PayloadBytes payloadBytes = PayloadBytes.INSTANCE;
      RecordKey key = new RecordKey(id);
      RecordValue value;
      ByteArrayRecord record;
      Option bytesValue;
      if ((value = snapshot.store.records.get(key)) instanceof ByteArrayRecord && (record = (ByteArrayRecord) value).id == id) {
         bytesValue = new Description(record.bytes);
      } else {
         bytesValue = EmptyValue.INSTANCE;
      }
      if (!bytesValue.isEmpty()) {
         byte[] bytes = (byte[]) bytesValue.get();
         int length = bytes.length;
         // The second-to-last byte is checked for 0, and if it is 0 the last two bytes are dropped
         // before decoding. For example, [41 42 00 05] decodes from [41 42]. Arrays of two bytes
         // or fewer are decoded whole.
         if (length > 2 && bytes[length - 2] == 0) {
            bytes = (byte[]) SequenceOps.dropLast(new ByteSequence(bytes), 2);
         }
         return new Description(TextDecoder.decode(TextEncoding.INSTANCE, bytes));
      }
      return EmptyValue.INSTANCE;
   }

   // Reads identification id with request 1A id; an empty text or another reply gives None.
   public static Option readPid(byte id, ProxyTransform transform) {
      Object response = transform.apply(new ByteValue4(id));
      if (!(response instanceof PrefixedBytes) || ((PrefixedBytes) response).header != id) {
         return NoneValue.instance;
      }
      String text = ByteStringDecoder.decodeBytes(HexCodec.INSTANCE, ((PrefixedBytes) response).payload);
      return text.length() != 0 ? new Description(text) : NoneValue.instance;
   }
}
