package app.obd;

public final class ObdFrame extends ByteSource {
   public final byte pid;
   public final byte[] payload;

   public ObdFrame(byte pid, byte[] payload) {
      this.pid = pid;
      this.payload = payload;
   }

   /**
    * Encodes the frame as the pid byte, a big-endian 16-bit payload length and the payload.
    */
   @Override
   public final byte[] getBytes() {
      // A pid of 0x01 with 300 payload bytes gives 303 bytes starting 01 01 2C. Only the low 16
      // bits of the length are written.
      byte[] payload = this.payload;
      int length = payload.length;
      byte[] bytes = new byte[length + 3];
      bytes[0] = this.pid;
      bytes[1] = (byte) (length >> 8 & 0xff);
      bytes[2] = (byte) (length & 0xff);
      System.arraycopy(payload, 0, bytes, 3, length);
      return bytes;
   }
}
