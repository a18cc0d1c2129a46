/*
 * A following frame of a long ISO-TP message: PCI 2, a 4-bit sequence index and up to seven data
 * bytes.
 */
package app.obd;

public final class ConsecutiveFrame extends DecodedFrame {
   public final HexIntValue identifier;
   public final int index;
   public final byte[] data;

   public ConsecutiveFrame(HexIntValue identifier, int index, byte[] data) {
      this.identifier = identifier;
      this.index = index;
      this.data = data;
   }

   @Override
   public final HashedBytesPair toPair() {
      byte[] frame = new byte[8];
      frame[0] = (byte) (0x20 | (this.index & 0xF));
      System.arraycopy(this.data, 0, frame, 1, Math.min(this.data.length, 7));
      return new HashedBytesPair(this.identifier, frame);
   }
}
