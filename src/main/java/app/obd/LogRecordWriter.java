package app.obd;

import java.io.OutputStream;

public final class LogRecordWriter {
   public final BinaryOutput output;

   public LogRecordWriter(OutputStream stream) {
      this.output = new BinaryOutput(stream);
   }

   /**
    * Each record is written as magic, label, start time, end time and index, then a tag and
    * payload for the owner kind. The field order is the record format.
    */
   public final void writeRecord(ReadingRecord record) {
      this.output.write(Magic.INSTANCE.value);
      this.output.write(record.label);
      this.output.write(record.startTime);
      this.output.write(record.endTime);
      this.output.write(record.index);
      Owner kind = record.kind;
      BinaryOutput out = this.output;
      // each owner kind starts with a one-byte tag; the buffer is flushed once it holds 65536 bytes
      if (kind instanceof ModuleOwner) {
         ModuleOwner owner = (ModuleOwner) kind;
         out.buffer[out.position] = 1;
         // The tag is placed straight into the buffer, so the position has to be flushed at 65536
         // before any further write.
         if (++out.position == 65536) {
            out.flush();
         }
         out.write(((ModuleRef) owner.module).id());
         WireCodec.writeField(owner.primary, out);
         WireCodec.writeField(owner.secondary, out);
         return;
      }
      if (kind instanceof ProtocolOwner) {
         ProtocolOwner owner = (ProtocolOwner) kind;
         out.buffer[out.position] = 2;
         if (++out.position == 65536) {
            out.flush();
         }
         out.write(owner.protocol.code);
         WireCodec.writeField(owner.primary, out);
         WireCodec.writeField(owner.secondary, out);
         return;
      }
      if (kind instanceof TypedModuleOwner) {
         TypedModuleOwner owner = (TypedModuleOwner) kind;
         out.buffer[out.position] = 3;
         if (++out.position == 65536) {
            out.flush();
         }
         out.write(owner.module.id());
         WireCodec.writeField(owner.primary, out);
         WireCodec.writeField(owner.secondary, out);
         return;
      }
      if (kind instanceof RawOwner) {
         RawOwner owner = (RawOwner) kind;
         out.buffer[out.position] = 4;
         if (++out.position == 65536) {
            out.flush();
         }
         // Raw kinds (tags 4 and 5) write their byte data as one field instead of primary and
         // secondary fields.
         out.write(((RawModuleRef) owner.module).code);
         WireCodec.writeField(CoreConfig.ofBytes(owner.data), out);
         return;
      }
      if (kind instanceof ModuleRawOwner) {
         ModuleRawOwner owner = (ModuleRawOwner) kind;
         out.buffer[out.position] = 5;
         if (++out.position == 65536) {
            out.flush();
         }
         out.write(((ModuleRef) owner.module).id());
         WireCodec.writeField(CoreConfig.ofBytes(owner.data), out);
         return;
      }
      // When this throws, the header fields above are already in the output.
      if (kind instanceof JeepOwner) {
         throw Errors.create(ErrorCategory.DEFAULT, "Saving log is not supported for Jeep control modules");
      }
      // Any other owner kind throws MatchFailure.
      throw new MatchFailure(kind);
   }
}
