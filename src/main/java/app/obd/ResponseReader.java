/*
 * Reads a recorded session from a stream. readPacket checks a leading signature, reads the header
 * fields and an engine spec, and builds a ReadingRecord. When a payload handler is given, it then
 * feeds the handler each record that follows a marker byte until the stream ends. All reading goes
 * through one BufferedInput, whose pos, limit and buf are also updated directly here when a single
 * byte is taken. End of stream is signaled by the shared SilentException.SILENT, which the payload
 * loop treats as normal completion.
 */
package app.obd;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

public final class ResponseReader {
   public final BufferedInput reader;

   public ResponseReader(final InputStream stream) {
      this.reader = new BufferedInput(stream);
   }

   /**
    * Consumes exactly one byte and requires it to be the marker byte (byte -1, 0xFF). End of
    * stream throws SilentException.SILENT; any other byte throws a RuntimeException naming both
    * bytes.
    */
   public final void expectMarker() throws IOException, SilentException {
      final int marker = -1;
      final BufferedInput input = this.reader;
      int position;
      // refill the buffer when it is exhausted
      if ((position = input.pos) >= input.limit) {
         final int read;
         if ((read = input.src.read(input.buf)) == -1) {
            throw SilentException.SILENT;
         }
         // limit becomes the number of bytes actually read, which can be fewer than the buffer
         // length; the next byte is then at index 0.
         input.limit = read;
         position = 0;
         input.pos = 0;
      }
      final byte code = input.buf[position];
      input.pos = position + 1;
      if (code == marker) {
         return;
      }
      // The error message carries the expected byte and the actual byte, both boxed as Byte.
      final TextSequence message = new TextSequence("Not found %02X (read %02X)");
      final Byte expected = (byte) marker;
      final Byte actual = code;
      final Object[] args = new Object[]{expected, actual};
      final String text = TextUtils.format(message, CoreConfig.toPayload((Object) args));
      throw new RuntimeException(text);
   }

   public final Description readPacket(final Option onPayload) {
      try {
         // Exactly as many bytes are read as Magic's signature has. A mismatch throws, with the
         // bytes shown through HexCodec.
         final byte[] sig = this.reader.readBytes(Magic.INSTANCE.signature.length);
         if (!Arrays.equals(sig, Magic.INSTANCE.signature)) {
            final StringBuilder builder = StringBuilders.create("Wrong signature: `", 16);
            builder.append(HexCodec.decode(sig));
            builder.append("`");
            throw new RuntimeException(builder.toString());
         } else {
            final Description description = new Description(HexCodec.decode(sig));
            // The header order is fixed: hash string, start time, end time, frame count, then one
            // frame-class byte. Reading these in any other order would misalign every later field.
            final String hash = this.reader.readUtf8String();
            final long startTime = this.reader.readLong();
            final long endTime = this.reader.readLong();
            final int numberOfFrames = this.reader.readInt();
            final BufferedInput input = this.reader;
            int position;
            // refill the buffer when it is exhausted
            if ((position = input.pos) >= input.limit) {
               final int read;
               if ((read = input.src.read(input.buf)) == -1) {
                  throw SilentException.SILENT;
               }
               input.limit = read;
               position = 0;
               input.pos = position;
            }
            final byte frameClass = input.buf[position];
            input.pos = position + 1;
            final Owner spec;
            // Frame classes 1 to 5 each pick an engine type and how its spec is read; any other
            // value throws LookupException.
            if (1 == frameClass) {
               // Classes 1 to 3 each read two values after the address; classes 4 and 5 each read
               // one bit set instead.
               final Marker5 engine = (Marker5) WireCodec.parseAddress("Suzuki", new ClassBinding(NoneValue.INSTANCE, Marker5.class, EmptyList.instance), input);
               spec = new EngineRefPair(engine, WireCodec.readValue(input), WireCodec.readValue(input), false);
            } else if (2 == frameClass) {
               final DieselRenaultEngine engine = (DieselRenaultEngine) WireCodec.parseAddress("Renault", new ClassBinding(NoneValue.instance, DieselRenaultEngine.class, EmptyList.instance), input);
               spec = new ValueTriple(engine, WireCodec.readValue(input), WireCodec.readValue(input));
            } else if (3 == frameClass) {
               final CanUdsProtocol engine = (CanUdsProtocol) WireCodec.parseAddress("UDS", new ClassBinding(NoneValue.INSTANCE, CanUdsProtocol.class, EmptyList.instance), input);
               spec = new EcuSource(engine, WireCodec.readValue(input), WireCodec.readValue(input));
            } else if (4 == frameClass) {
               final ObdEngineProtocol engine = (ObdEngineProtocol) WireCodec.parseAddress("OBD-II CAN", new ClassBinding(NoneValue.instance, ObdEngineProtocol.class, EmptyList.instance), input);
               spec = new Obd2Frame(engine, WireCodec.readBitSet(input));
            } else {
               if (5 != frameClass) {
                  throw new LookupException(frameClass);
               }

               final EngineDescriptor engine = (EngineDescriptor) WireCodec.parseAddress("OBD-II KLine", new ClassBinding(NoneValue.INSTANCE, KwpEngineDescriptor.class, EmptyList.instance), input);
               spec = new Obd2KLineTransport(engine, WireCodec.readBitSet(input));
            }

            final ReadingRecord record = new ReadingRecord(description, hash, spec, startTime, endTime, numberOfFrames);
            // Without a handler, reading stops right after the spec and no payload is consumed.
            if (!onPayload.isEmpty()) {
               final Listener handler = (Listener) onPayload.get();
               try {
                  while (true) {
                     // Every payload record must start with the marker byte. A different byte
                     // throws a RuntimeException, which is not SILENT and so is rethrown.
                     this.expectMarker();
                     handler.apply(RecordReader.readRecord(this.reader));
                  }
               } catch (final Throwable e) {
                  // end of stream finishes the payload
                  if (!SilentException.SILENT.equals(e)) {
                     throw e;
                  }
               }
            }

            return new Description(record);
         }
      } catch (final Throwable thrown) {
         // Every throwable, including a checked IOException, leaves this method unchanged through
         // rethrow.
         throw rethrow(thrown);
      }
   }

   // rethrows checked exceptions without declaring them
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
      // The cast is unchecked, so the original throwable is thrown as it is and the declared
      // return value is never produced.
      throw (T) thrown;
   }
}
