/*
 * The first frame of a long ISO-TP message: PCI 1, a 12-bit total length and the first six data
 * bytes.
 */
package app.obd;

public final class FirstFrame extends DecodedFrame {
   public final HexIntValue identifier;
   public final int totalLength;
   public final byte[] data;

   public FirstFrame(HexIntValue identifier, int totalLength, byte[] data) {
      this.identifier = identifier;
      this.totalLength = totalLength;
      this.data = data;
   }

   @Override
   public final HashedBytesPair toPair() {
      byte[] frame = new byte[8];
      frame[0] = (byte) (0x10 | (this.totalLength >> 8 & 0xF));
      frame[1] = (byte) this.totalLength;
      System.arraycopy(this.data, 0, frame, 2, Math.min(this.data.length, 6));
      return new HashedBytesPair(this.identifier, frame);
   }
}
