package app.obd;

import java.io.Serializable;

/**
 * Kept with each data block id in an emulated module's buffer1; it names the table whose block it
 * writes.
 */
public final class ByteWriteFunction implements Serializable {
   public final HexByteTable source;

   public ByteWriteFunction(HexByteTable source) {
      if (source == null) {
         throw new NullPointerException();
      } else {
         this.source = source;
      }
   }
}
