/*
 * Writes one DTC record into a shared byte array. The pair's first element is a (code text,
 * status) pair; the code decodes to two bytes, and these plus the status fill a three-byte slot
 * picked by the pair's second element.
 */
package app.obd;

import java.io.Serializable;

public final class ByteWriter3 extends AbstractFunction implements Serializable {
    public final byte[] arr;

   public ByteWriter3(byte[] arr) {
      this.arr = arr;
   }

   @Override
   public final Object apply(Object input) {
      Pair2 entry;
      if ((entry = (Pair2) input) != null && entry.getFirst() != null) {
         Pair2 decoded = DtcCodec.INSTANCE.decode((String) ((Pair2) entry.getFirst()).getFirst());
         Object firstPart = decoded.first;
         Object secondPart = decoded.second;
         byte firstByte = NumberUtils.toByte(firstPart);
         byte secondByte = NumberUtils.toByte(secondPart);
         // Slots start at index*3+1, so index 2 writes arr[7], arr[8] and arr[9]; byte 0 is never
         // written here.
         int offset = entry.secondAsInt() * 3;
         byte[] arr = this.arr;
         arr[offset + 1] = firstByte;
         arr[offset + 2] = secondByte;
         arr[offset + 3] = (byte) ((Pair2) entry.getFirst()).secondAsInt();
         return Unit.INSTANCE;
      }
      throw new LookupException(entry);
   }
}
