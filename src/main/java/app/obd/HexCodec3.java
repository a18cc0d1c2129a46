/*
 * Converts between hexadecimal text and bytes. parseHex splits a string on spaces, trims the
 * tokens, filters them through a NonEmptyString test and parses each one left as a base-16 byte.
 * parseValue feeds each character to a HexCharConsumer and wraps the collected bytes in an Option.
 * toHex and join render bytes as two upper-case digits from the hexDigits table. The static
 * initializer creates an instance that is stored in both INSTANCE and instance.
 */
package app.obd;

public class HexCodec3 {
    public static HexCodec3 INSTANCE;
    // The same object under the name other callers use.
    public static HexCodec3 instance;
    public final char[] hexDigits;

    static {
       new HexCodec3();
    }

    public HexCodec3() {
        INSTANCE = this;
        instance = this;
        this.hexDigits = "0123456789ABCDEF".toCharArray();
    }

    // Parses space-separated hexadecimal byte values
    public static byte[] parseHex(String input) {
      CoreConfig config = CoreConfig.instance;
      // The input is trimmed before it is split, which removes outer whitespace. A null input
      // throws NullPointerException here.
      String[] parts = TextUtils.split(new TextSequence(input.trim()), ' ');
      config.getClass();
      ArrayBackedList tokens = new ArrayBackedList(parts);
      Formats codecs = Formats.INSTANCE;
      TypeAdapterRegistry registry = TypeAdapterRegistry.INSTANCE;
      Pid stringAdapter = registry.adapterFor(String.class);
      codecs.getClass();
      PrimitiveDecoderFactory decoders = PrimitiveDecoderFactory.instance;
      decoders.getClass();
      ItemSink builder = PrimitiveDecoderFactory.createDecoder(stringAdapter);
      // The decoder is sized to the token count before it is filled, one trimmed token per slot.
      builder.setCount(tokens.length());
      int n = tokens.length();
      for (int i = 0; i < n; i++) {
         builder.withValue(((String) tokens.get(i)).trim());
      }

      ArrayBackedList trimmed = new ArrayBackedList((Object[]) builder.getValue());
      NonEmptyString tracker = new NonEmptyString();
      ItemSink filteredBuilder = trimmed.toMutable();
      // Each trimmed token goes through a ConditionalFunction built from the NonEmptyString
      // tracker and false, and lands in filteredBuilder, which is read back as an object array.
      trimmed.forEach(new ConditionalFunction(tracker, false, filteredBuilder));
      ArrayBackedList filtered = new ArrayBackedList((Object[]) ((ObjectArrayBuilder) filteredBuilder).getValue());

      ByteType byteAdapter = registry.byteAdapter;
      decoders.getClass();
      ByteArrayBuilder bytes = PrimitiveDecoderFactory.createByteBuilder(byteAdapter);
      bytes.setCount(filtered.length());
      int count = filtered.length();
      for (int i = 0; i < count; i++) {
         // parseInt with radix 16 is followed by a narrowing cast, so "A5" gives 165, stored as
         // -91, and "1FF" gives 511, stored as -1. A token that is not hex throws
         // NumberFormatException.
         bytes.withValue((byte) Integer.parseInt((String) filtered.get(i), 16));
      }
      return (byte[]) bytes.getValue();
   }

    /**
     * Returns an empty option if any character leaves the valid flag false, otherwise the
     * collected bytes. A WrappedThrowable carrying this call's key supplies the result directly
     * instead.
     */
    public static Option parseValue(String text) {
      try {
         Object returnKey = new Object();
         try {
            // lets the catch of the checked early-return signal compile
            if (false) {
               throw (WrappedThrowable) null;
            }
            // The digit buffer, counter and valid flag are shared with the consumer, and the
            // result is read back from them after the loop.
            ObjectArrayBuffer digits = new ObjectArrayBuffer(16);
            IntBox counter = new IntBox(0);
            BooleanHolder valid = new BooleanHolder(true);
            HexCharConsumer consumer = new HexCharConsumer(digits, counter, valid, returnKey);
            int length = text.length();
            for (int i = 0; i < length; i++) {
               consumer.accept(text.charAt(i));
            }
            if (valid.value) {
               return new Description(SeqUtils.toArray(digits, TypeAdapterRegistry.INSTANCE.byteAdapter));
            }
            return NoneValue.instance;
         } catch (WrappedThrowable earlyReturn) {
            // The identity check against this call's fresh returnKey turns only this call's own
            // signal into the result. Any other WrappedThrowable propagates unchanged.
            if (earlyReturn.payload == returnKey) {
               return (Option) earlyReturn.getDetail();
            }
            throw earlyReturn;
         }
      } catch (Throwable thrown) {
         // Rethrows without wrapping, so checked throwables also leave this method unchanged.
         throw sneakyThrow(thrown);
      }
   }

    public final String toHex(byte b) {
         // The byte is widened with sign extension before >>>, so the & 15 mask keeps the high
         // nibble. For b = -91, (b >>> 4) & 15 = 10 and b & 15 = 5, giving "A5".
         char high = this.hexDigits[b >>> 4 & 15];
         char low = this.hexDigits[b & 15];
         return new String(new char[] {high, low});
    }

    public final String join(ByteArrayValues values, String separator) {
        StringBuilder ret = StringBuilders.create("", 16);
        int idx = 0;
        int l = values.length();
        // The first byte is appended without a separator, and the inner loop puts the separator
        // before each later byte. So {1, 2, 3} with " " gives "01 02 03", and an empty input gives
        // "".
        boolean more = idx < l;

        while(more) {
            ret.append(toHex(NumberUtils.toByte(values.get(idx++))));
            more = idx < l;

            while(more) {
                ret.append(separator);
                ret.append(toHex(NumberUtils.toByte(values.get(idx++))));
                more = idx < l;
            }
        }
        return ret.toString();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
