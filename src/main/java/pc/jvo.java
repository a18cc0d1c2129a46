/*
 * Serializes one log record into a buffered ahw that wraps the output stream. First it writes a
 * header value, then four fields of the record. Then it looks at the concrete type of the record's
 * c8i source. For each of the five supported variants it writes a tag from 1 to 5, then the
 * source's identifier, then its payload through qbb. j2b sources are refused, and any other type
 * throws ts1.
 */
package pc;

import java.io.OutputStream;

public final class jvo {
   /**
    * The buffer wraps the stream given to the constructor, and every write made by ydd goes
    * through it.
    */
   public final ahw ydd;

   public jvo(OutputStream output) {
      this.ydd = new ahw(output);
   }

   public final void ydd(tr6 record) {
      // The header value from ra1.rxu comes first, before the record's own fields.
      this.ydd.ydd(ra1.rxu.jcu);
      this.ydd.ydd(record.jcu);
      this.ydd.ydd(record.g2i);
      this.ydd.ydd(record.wbv);
      this.ydd.ydd(record.e6d);
      qbb encoder = qbb.ydd;
      dw8 source = record.c8i;
      ahw out = this.ydd;
      // each variant writes a one-byte type tag; the buffer is flushed when it reaches 65536 bytes
      if (source instanceof p6f) {
         p6f p6fSource = (p6f)source;
         int position;
         // If c8i is 65535, the tag lands in the last slot, c8i becomes 65536, and out.ydd() runs
         // before any further write.
         out.jcu[position = out.c8i] = 1;
         if ((out.c8i = position + 1) == 65536) {
            out.ydd();
         }
         out.ydd(((jkg)p6fSource.ydd).x4m());
         // Variants 1 to 3 each write two payload values, jcu and then c8i, in that order.
         qbb.ydd(p6fSource.jcu, out);
         qbb.ydd(p6fSource.c8i, out);
         return;
      }
      if (source instanceof mou) {
         mou mouSource = (mou)source;
         int position;
         out.jcu[position = out.c8i] = 2;
         if ((out.c8i = position + 1) == 65536) {
            out.ydd();
         }
         out.ydd(mouSource.ydd.rxu);
         qbb.ydd(mouSource.jcu, out);
         qbb.ydd(mouSource.c8i, out);
         return;
      }
      if (source instanceof eo) {
         eo eoSource = (eo)source;
         int position;
         out.jcu[position = out.c8i] = 3;
         if ((out.c8i = position + 1) == 65536) {
            out.ydd();
         }
         out.ydd(eoSource.ydd.x4m());
         qbb.ydd(eoSource.jcu, out);
         qbb.ydd(eoSource.c8i, out);
         return;
      }
      if (source instanceof fdi) {
         fdi fdiSource = (fdi)source;
         int position;
         out.jcu[position = out.c8i] = 4;
         if ((out.c8i = position + 1) == 65536) {
            out.ydd();
         }
         out.ydd(((x3c)fdiSource.ydd).c8i);
         tuf converter = tuf.g2i;
         byte[] payload = fdiSource.jcu;
         // Variants 4 and 5 hold raw bytes, which tuf.ydd turns into the form that qbb.ydd writes.
         qbb.ydd(tuf.ydd(payload), out);
         return;
      }
      if (source instanceof fso) {
         fso fsoSource = (fso)source;
         int position;
         out.jcu[position = out.c8i] = 5;
         if ((out.c8i = position + 1) == 65536) {
            out.ydd();
         }
         out.ydd(((jkg)fsoSource.ydd).x4m());
         tuf converter = tuf.g2i;
         byte[] payload = fsoSource.jcu;
         qbb.ydd(tuf.ydd(payload), out);
         return;
      }
      if (source instanceof j2b) {
         // An error of kind vpu.ydd is thrown after the header and the record's fields have
         // already gone into the buffer.
         throw hyo.ydd(vpu.ydd, "Saving log is not supported for Jeep control modules");
      }
      throw new ts1(source);
   }
}
