/*
 * Parses one gzip-compressed recording: a version byte, tagged UTF-16 fields naming the engine
 * address and device, version-specific label fields, then frames until the stream ends.
 * decodeAddress resolves the vendor code to an EngineDescriptor, then builds the Owner target
 * according to the version and unit type. It passes three mutable boxes to readFrames, which fills
 * them frame by frame. The SilentException thrown at end of stream is the normal way to finish,
 * and decodeAddress turns the boxes into a ReadingRecord. Every single-byte read, including the
 * inline ones, shares the one BufferedInput and its pos/limit state.
 */
package app.obd;

import java.io.IOException;
import java.util.zip.GZIPInputStream;

// Deserializes a recording (address header and frames) from the binary file format.
public final class AddressDecoder {
   public final BufferedInput reader; // sequential binary reader

   // casts an EngineDescriptor to a Suzuki address or throws.
   public static Marker5 asSuzukiAddress(final EngineDescriptor source) {
      // Throws instead of returning null, and names the descriptor in the message.
      if (source instanceof Marker5 item) {
         return item;
      }
      throw new RuntimeException("Not Suzuki address: " + source.describe());
   }

   // reads frames until the stream ends, tracking the first timestamp, the largest offset and the count.
   public final void readFrames(final Option onPayload, final ObjectWrapper2 state,
                                final LongHolder lastTs, final IntBox total)
           throws IOException, SilentException {
      // There is no normal exit: the loop ends only by an exception, and end of stream anywhere,
      // even mid-frame, throws SilentException.SILENT.
      while (true) {
         // Frame layout: FF, tag 49, int 8, long timestamp, tag 50, int 1, code byte, tag 48, int
         // length, payload bytes.
         expectByte((byte) -1);
         expectByte((byte) 49);
         var recordSize = reader.readInt();
         // The size field must equal 8, the width of the long timestamp that follows.
         if (recordSize != 8) {
            String message = TextUtils.format(new TextSequence("Not found %08X (read %08X)"),
                    CoreConfig.toPayload((Object) new Object[] {8, recordSize}));
            throw new RuntimeException(message);
         }
         var ts = reader.readLong();
         expectByte((byte) 50);
         var frameCheck = reader.readInt();
         if (frameCheck != 1) {
            String message = TextUtils.format(new TextSequence("Not found %08X (read %08X)"),
                    CoreConfig.toPayload((Object) new Object[] {1, frameCheck}));
            throw new RuntimeException(message);
         }
         byte code;
         {
            // An inline single-byte read that repeats the BufferedInput refill step on the shared
            // reader.
            final var b = reader;
            if (b.pos >= b.limit) {
               int bytesRead;
               if ((bytesRead = b.src.read(b.buf)) == -1) {
                  throw SilentException.SILENT;
               }
               b.limit = bytesRead;
               b.pos = 0;
            }
            code = b.buf[b.pos++];
         }
         expectByte((byte) 48);
         var dataLen = reader.readInt();
         var data = reader.readBytes(dataLen);
         var frameKind = FrameTypeCache.INSTANCE.forCode(code);
         long delta;
         // The first frame stores its absolute timestamp in state, and every later frame is
         // measured from it.
         if (state.value instanceof Description dw) {
            delta = ts - NumberUtils.toLong(dw.value);
         } else {
            state.value = new Description(ts);
            delta = 0L;
         }
         // Frames that predate the first are dropped entirely: with a first timestamp of 1000, a
         // frame at 1500 gives delta 500 and raises lastTs to 500, while one at 900 gives delta
         // -100 and is neither counted nor delivered.
         if (delta >= 0L) {
            if (delta > lastTs.value) {
               lastTs.value = delta;
            }
            total.value++;
            // The payload is built and passed on only when a consumer is present; counting and the
            // largest offset are updated either way.
            if (!onPayload.isEmpty()) {
               ((Listener) onPayload.get()).apply(new TimedPayload(delta, frameKind, data));
            }
         }
      }
   }

   // constructs decoder with a BufferedInput over a GZIPInputStream.
   public AddressDecoder(final GZIPInputStream src) {
      super();
      reader = new BufferedInput(src);
   }

   // reads the next byte from the stream and throws if it doesn't match.
   public final void expectByte(byte expected) throws IOException, SilentException {
      byte actual;
      {
         final var b = reader;
         if (b.pos >= b.limit) { // refill
            int bytesRead;
            if ((bytesRead = b.src.read(b.buf)) == -1) {
               throw SilentException.SILENT;
            }
            b.limit = bytesRead;
            b.pos = 0;
         }
         actual = b.buf[b.pos++];
      }
      if (actual == expected) {
         return;
      }
      String message = TextUtils.format(new TextSequence("Not found %02X (read %02X)"),
              CoreConfig.toPayload((Object) new Object[] {expected, actual}));
      throw new RuntimeException(message);
   }

   // reads one recording header and its frames; returns none if no frame was found.
   public final Option decodeAddress(Option onPayload) {
      try {
         byte version;
         {
            final var b = reader;
            if (b.pos >= b.limit) { // inline buffer refill
               int bytesRead;
               if ((bytesRead = b.src.read(b.buf)) == -1) {
                  throw SilentException.SILENT;
               }
               b.limit = bytesRead;
               b.pos = 0;
            }
            version = b.buf[b.pos++];
         }
         Magic magic;
         // Versions outside the codec set are rejected before any other field is read.
         if (!(magic = Magic.INSTANCE).codec.contains(version)) {
            throw new RuntimeException("Unsupported version " + version);
         }
         // Tag bytes 0 and 1 mark the vendor code and the device name; a wrong tag throws with
         // both values in the message.
         expectByte((byte) 0);
         var vendorCode = reader.readUtf16String();
         var maybeHandle = ProtocolResolver.resolve(vendorCode);
         if (maybeHandle.isEmpty()) {
            throw new RuntimeException("Unknown address " + vendorCode);
         }
         var handle = (EngineDescriptor) maybeHandle.get();
         expectByte((byte) 1);
         var deviceName = reader.readUtf16String();
         Owner target;
         // The version chooses the layout: codeOne has no labels, codeTwo adds labels tagged 2 and
         // 3, and codeThree also adds a unit-type byte tagged 4.
         if (magic.tagOne == version) {
            var suzukiHandle = asSuzukiAddress(handle);
            var none1 = NoneValue.INSTANCE;
            var none2 = none1;
            target = new EngineRefPair(suzukiHandle, none2, none1, false);
         } else if (magic.tagTwo == version) {
            expectByte((byte) 2);
            var leftKey = reader.readUtf16String();
            // An empty label string becomes NoneValue rather than an empty Description.
            Option leftLabel = leftKey.length() == 0 ? NoneValue.INSTANCE : new Description(leftKey);
            expectByte((byte) 3);
            var rightKey = reader.readUtf16String();
            Option rightLabel = rightKey.length() == 0 ? NoneValue.INSTANCE : new Description(rightKey);
            var suzukiHandle = asSuzukiAddress(handle);
            target = new EngineRefPair(suzukiHandle, leftLabel, rightLabel, false);
         } else if (magic.tagThree == version) {
            expectByte((byte) 2);
            var leftKey = reader.readUtf16String();
            Option leftLabel = leftKey.length() == 0 ? NoneValue.INSTANCE : new Description(leftKey);
            expectByte((byte) 3);
            var rightKey = reader.readUtf16String();
            Option rightLabel = rightKey.length() == 0 ? NoneValue.INSTANCE : new Description(rightKey);
            expectByte((byte) 4);
            byte typeTag;
            {
               final var b = reader;
               if (b.pos >= b.limit) {
                  int bytesRead;
                  if ((bytesRead = b.src.read(b.buf)) == -1) {
                     throw SilentException.SILENT;
                  }
                  b.limit = bytesRead;
                  b.pos = 0;
               }
               typeTag = b.buf[b.pos++];
            }
            // Unit type 0 requires a Suzuki address and 1 a Renault one; any other value fails.
            if (typeTag == 0) {
               var suzukiHandle = asSuzukiAddress(handle);
               target = new EngineRefPair(suzukiHandle, leftLabel, rightLabel, false);
            } else if (typeTag == 1) {
               if (handle instanceof DieselRenaultEngine renault) {
                  target = new ValueTriple(renault, leftLabel, rightLabel);
               } else {
                  throw new RuntimeException("Not Renault address: " + handle.describe());
               }
            } else {
               throw new RuntimeException("Unknown unit type " + typeTag);
            }
         } else {
            // Reached only by a version that is in the codec set but equals none of the three
            // codes.
            throw new LookupException(version);
         }
         // These boxes carry the first timestamp, the largest offset and the frame count out of
         // readFrames.
         var cache = new ObjectWrapper2(NoneValue.INSTANCE);
         var windowSize = new LongHolder(0L);
         var recordCount = new IntBox(0);
         try {
            readFrames(onPayload, cache, windowSize, recordCount);
         } catch (Throwable di) {
            // end of stream finishes the recording
            if (SilentException.SILENT.equals(di)) {
               var versionPattern = new TextSequence("v%02d");
               Option startVal;
               // The display label comes from the version byte through the pattern v%02d.
               String displayId = TextUtils.format(versionPattern, CoreConfig.toPayload((Object) new Object[] {(int) version}));
               var displayAddr = new Description(displayId);
               // A stored first timestamp means at least one frame was read; NoneValue means the
               // recording had no frames.
               if ((startVal = (Option) cache.value) instanceof Description) {
                  var dw = (Description) startVal;
                  return new Description(new ReadingRecord(displayAddr, deviceName, target,
                        NumberUtils.toLong(dw.value), windowSize.value, recordCount.value));
               } else {
                  if (!NoneValue.INSTANCE.equals(startVal)) {
                     throw new LookupException(startVal);
                  }
                  return NoneValue.INSTANCE;
               }
            } else {
               // Other failures propagate unchanged; end of stream while reading the header is not
               // caught here either and reaches the caller.
               throw di;
            }
         }
         throw null;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // rethrows checked exceptions without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
