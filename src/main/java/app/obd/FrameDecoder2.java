/*
 * Parses one raw CAN payload into an ISO-TP frame: single, first, consecutive or flow-control.
 * decode wraps each parsed frame in Description, and marks a too-short single frame or an
 * unrecognised type with NoneValue. Any empty result is then turned into a RuntimeException that
 * names the type code. Flow-control parsing throws directly on a bad flow status or separation
 * time.
 */
package app.obd;

public final class FrameDecoder2 {
   public static FrameDecoder2 INSTANCE;

   public static DecodedFrame decode(HashedBytesPair view) {
      byte[] bytes;
      byte first;
      Option frame;
      // The high nibble of the first byte selects the ISO-TP frame type.
      switch ((first = (bytes = view.bytes)[0]) >> 4) {
         case 0: {
            int length;
            // Single frame: the length comes from the low three bits, so it is 0..7. For example,
            // 0x05 gives 5 data bytes, copied from index 1.
            byte[] data = new byte[length = first & 7];
            // When fewer bytes follow than the declared length, the result is empty, which leads
            // to the exception at the end that reports code 0.
            if (bytes.length - 1 < length) {
               frame = NoneValue.INSTANCE;
               break;
            }
            System.arraycopy(bytes, 1, data, 0, length);
            frame = new Description(new CanFrame(view.key, data));
            break;
         }
         case 1: {
            // First frame: a 12-bit total length built from the low nibble and the second byte.
            // For example, 0x10 0x14 gives (0 << 8) + 20 = 20.
            int packetLength = ((first & 0xf) << 8) + (bytes[1] & 0xff);
            HexIntValue address = view.key;
            CoreConfig.INSTANCE.getClass();
            ArrayOps.INSTANCE.getClass();
            int length = bytes.length;
            Unit2.INSTANCE.getClass();
            // The payload is copied from index 2 to the end. The max/min clamping yields an empty
            // array for a two-byte frame.
            int from = Math.max(2, 0);
            int until = Math.max(length, 0);
            ArrayOps.INSTANCE.getClass();
            int end;
            int size = Math.max((end = Math.min(until, bytes.length)) - from, 0);
            ArrayOps.INSTANCE.getClass();
            ByteArrayBuilder builder;
            (builder = new ByteArrayBuilder()).setCount(size);
            for (; from < end; from++) {
               ArrayOps.INSTANCE.getClass();
               builder.withValue(bytes[from]);
            }
            frame = new Description(new FirstFrame(address, packetLength, (byte[]) builder.getValue()));
            break;
         }
         case 2: {
            // Consecutive frame: the low nibble is the sequence number 0..15, and the bytes from
            // index 1 on form its data.
            int sequenceNumber = first & 0xf;
            HexIntValue address = view.key;
            CoreConfig.INSTANCE.getClass();
            ArrayOps.INSTANCE.getClass();
            int length = bytes.length;
            Unit2.INSTANCE.getClass();
            int from = Math.max(1, 0);
            int until = Math.max(length, 0);
            ArrayOps.INSTANCE.getClass();
            int end;
            int size = Math.max((end = Math.min(until, bytes.length)) - from, 0);
            ArrayOps.INSTANCE.getClass();
            ByteArrayBuilder builder;
            (builder = new ByteArrayBuilder()).setCount(size);
            for (; from < end; from++) {
               ArrayOps.INSTANCE.getClass();
               builder.withValue(bytes[from]);
            }
            frame = new Description(new IndexedBytes(address, sequenceNumber, (byte[]) builder.getValue()));
            break;
         }
         case 3: {
            ContinueFlow flowTypes = ContinueFlow.INSTANCE;
            // Flow status comes from the low three bits: 0 is continue, 1 is wait, 2 is overflow,
            // and 3..7 throw below.
            int code = first & 7;
            flowTypes.getClass();
            CodeHolder flowType;
            if (code != 0) {
               if (code != 1) {
                  if (code != 2) {
                     Messages reporter = Messages.instance;
                     StringBuilder builder = StringBuilders.newBuilder("Invalid flow type: ", 16);
                     builder.append(String.valueOf(Integer.valueOf(code)));
                     String message = builder.toString();
                     reporter.getClass();
                     throw new RuntimeException(message);
                  }
                  flowType = OverflowFlow.INSTANCE;
               } else {
                  flowType = WaitFlow.INSTANCE;
               }
            } else {
               flowType = ContinueFlow.INSTANCE;
            }
            byte[] frameBytes = view.bytes;
            // The block size is passed on as the raw signed byte.
            byte blockSize = frameBytes[1];
            byte encodedTime;
            int separationTime;
            // Values 0..127 are already milliseconds. 0xF1..0xF9 are decoded below, and every
            // other value above 127 throws.
            if ((separationTime = (encodedTime = frameBytes[2]) & 0xff) > 127) {
               if (separationTime < 241 || separationTime > 249) {
                  Messages reporter = Messages.instance;
                  TextSequence pattern = new TextSequence("Invalid encoded separation time: %02Xh");
                  CoreConfig config = CoreConfig.INSTANCE;
                  Integer boxedTime = separationTime;
                  Object[] arguments;
                  (arguments = new Object[1])[0] = boxedTime;
                  config.getClass();
                  String message = TextUtils.format(pattern, CoreConfig.toPayload((Object) arguments));
                  reporter.getClass();
                  throw new RuntimeException(message);
               }
               // For example, 0xF3 means 3 * 100 = 300 microseconds, which rounds up to 1 millisecond.
               separationTime = ((encodedTime & 0xf) * 100 + 999) / 1000;
            }
            frame = new Description(new SeparationFrame(view.key, flowType, blockSize, separationTime));
            break;
         }
         default:
            frame = NoneValue.INSTANCE;
            break;
      }

      // Only an empty result gets past this test. The message then reports the raw type code taken
      // from the first byte.
      if (!frame.isEmpty()) {
         return (DecodedFrame) frame.get();
      }
      Messages reporter = Messages.instance;
      StringBuilder builder = StringBuilders.newBuilder("Unsupported TP code: ", 16);
      builder.append(String.valueOf(Integer.valueOf(view.bytes[0] >> 4)));
      String message = builder.toString();
      reporter.getClass();
      throw new RuntimeException(message);
   }

   /**
    * The static initializer at the end of the class creates one instance, which this constructor
    * publishes in INSTANCE.
    */
   public FrameDecoder2() {
      INSTANCE = this;
   }

   static {
      new FrameDecoder2();
   }
}
