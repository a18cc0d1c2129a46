/*
 * An ISO-TP flow control frame: PCI 3 with the flow status, the block size and the separation
 * time in milliseconds.
 */
package app.obd;

public final class SeparationFrame extends DecodedFrame {
   public final HexIntValue identifier;
   public final CodeHolder flowType;
   public final byte blockSize;
   public final int separationTime;

   public SeparationFrame(HexIntValue identifier, CodeHolder flowType, byte blockSize, int separationTime) {
      this.identifier = identifier;
      this.flowType = flowType;
      this.blockSize = blockSize;
      this.separationTime = separationTime;
   }

   @Override
   public final HashedBytesPair toPair() {
      byte[] frame = new byte[8];
      frame[0] = (byte) (0x30 | this.flowType.value);
      frame[1] = this.blockSize;
      // 0-127 ms are sent as they are, longer times as the 127 ms maximum
      frame[2] = (byte) Math.min(this.separationTime, 127);
      return new HashedBytesPair(this.identifier, frame);
   }
}
