/*
 * Decodes one 3-byte record from the table, skipping byte 0. For index 2 the offset is 6, the code
 * comes from bytes 7 and 8 through cyz.g2i, and byte 9 is read as an unsigned status from 0 to
 * 255. The code and the status are returned as an ak1.
 */
package pc;

import java.io.Serializable;

public final class jzg extends zfs implements Serializable {
   public final byte[] ydd;

   public jzg(byte[] table) {
      super();
      this.ydd = table;
   }

   @Override
   public final Object ydd(Object index) {
      int offset = bj.rxu(index) * 3;
      int firstByte = offset + 1;
      byte[] table = this.ydd;
      int status = table[offset + 3] & 255;
      dns pairs = dns.ydd;
      tuf converter = tuf.g2i;
      String code = cyz.g2i.ydd(table[firstByte], table[offset + 2]);
      Integer statusValue = status;
      return new ak1(code, statusValue);
   }
}
