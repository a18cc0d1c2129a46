/*
 * Serializes reading records into a buffered byte stream. Each record gets a magic value, its
 * label, start and end times and index, then a one-byte tag for the owner kind followed by that
 * kind's address and fields. Owner kinds are tested in a fixed order with instanceof, and the tag
 * values 1 to 5 identify the kind in the output, so their numbering must stay stable. Records
 * whose owner is a TimedLabel are refused with an error, as is any unmatched kind.
 */
package app.obd;

import java.io.OutputStream;

public final class LogRecordWriter {
   public final BufferedByteWriter output;

   public LogRecordWriter(OutputStream stream) {
      this.output = new BufferedByteWriter(stream);
   }

   public final void writeRecord(ReadingRecord record) {
      // The magic value comes first, then label, times and index; this header is written before
      // the owner kind is checked.
      this.output.write(Magic.INSTANCE.value);
      this.output.write(record.label);
      this.output.write(record.startTime);
      this.output.write(record.endTime);
      this.output.write(record.index);
      Owner kind = record.kind;
      BufferedByteWriter out = this.output;
      // each owner kind starts with a one-byte tag; the buffer is flushed once it holds 65536 bytes
      if (kind instanceof EngineRefPair) {
         EngineRefPair owner = (EngineRefPair) kind;
         // The tag byte goes straight into the buffer array; flushing as soon as count reaches
         // 65536 keeps the next direct store in range.
         out.buffer[out.count] = 1;
         if (++out.count == 65536) {
            out.flush();
         }
         // Tag 1 takes its address from resolveHandle(), whereas the other kinds pass a stored
         // field.
         WireCodec.writeAddress(owner.resolveHandle(), out);
         WireCodec.writeField(owner.first, out);
         WireCodec.writeField(owner.second, out);
         return;
      }
      if (kind instanceof ValueTriple) {
         ValueTriple owner = (ValueTriple) kind;
         out.buffer[out.count] = 2;
         if (++out.count == 65536) {
            out.flush();
         }
         WireCodec.writeAddress(owner.owner, out);
         WireCodec.writeField(owner.first, out);
         WireCodec.writeField(owner.second, out);
         return;
      }
      if (kind instanceof EcuSource) {
         EcuSource owner = (EcuSource) kind;
         out.buffer[out.count] = 3;
         if (++out.count == 65536) {
            out.flush();
         }
         WireCodec.writeAddress(owner.key, out);
         WireCodec.writeField(owner.prefix, out);
         WireCodec.writeField(owner.suffix, out);
         return;
      }
      if (kind instanceof Obd2Frame) {
         Obd2Frame owner = (Obd2Frame) kind;
         out.buffer[out.count] = 4;
         if (++out.count == 65536) {
            out.flush();
         }
         WireCodec.writeAddress(owner.key, out);
         // Frame data bytes are wrapped with CoreConfig.ofBytes and written as a single field
         // after the address.
         WireCodec.writeField(CoreConfig.ofBytes(owner.data), out);
         return;
      }
      if (kind instanceof Obd2KLineTransport) {
         Obd2KLineTransport owner = (Obd2KLineTransport) kind;
         // Tag 5 repeats tag 4's layout, so only the tag byte tells the two kinds apart.
         out.buffer[out.count] = 5;
         if (++out.count == 65536) {
            out.flush();
         }
         WireCodec.writeAddress(owner.key, out);
         WireCodec.writeField(CoreConfig.ofBytes(owner.data), out);
         return;
      }
      if (kind instanceof TimedLabel) {
         // TimedLabel owners are refused with an ErrorFactory error rather than LookupException.
         throw ErrorFactory.create(Messages.instance, "Saving log is not supported for Jeep control modules");
      }
      // Any other owner kind throws LookupException.
      throw new LookupException(kind);
   }
}
