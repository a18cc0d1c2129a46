/*
 * Writes one decoded trouble-code entry into the shared byte array. The pair's first is a (code
 * string, status) pair and its second is the slot number. The code string decodes to a low and a
 * high byte, and slot n fills bytes 3n+5 through 3n+7.
 */
package app.obd;

import java.io.Serializable;

public final class PayloadWriterB extends AbstractFunction implements Serializable {
   public final byte[] bytes;

   public PayloadWriterB(byte[] bytes) {
      this.bytes = bytes;
   }

   @Override
   public final Object apply(Object value) {
      Pair2 frame;
      if ((frame = (Pair2)value) != null && frame.getFirst() != null) {
         Pair2 entry = DtcCodec.INSTANCE.decode((String)((Pair2)frame.getFirst()).getFirst());
         Object low = entry.firstValue;
         Object high = entry.secondValue;
         byte lowByte = NumberUtils.toByte(low);
         byte highByte = NumberUtils.toByte(high);
         byte[] target = this.bytes;
         int offset;
         // For example, slot 2 writes the low byte at 11, the high byte at 12 and the status at
         // 13. There is no bounds check, so a slot past the array's end throws
         // ArrayIndexOutOfBoundsException.
         target[(offset = frame.secondAsInt() * 3) + 5] = lowByte;
         target[offset + 6] = highByte;
         target[offset + 7] = (byte)((Pair2)frame.getFirst()).secondAsInt();
         return Unit.INSTANCE;
      } else {
         throw new LookupException((Object)frame);
      }
   }
}
