/*
 * Singleton protocol definition for OBD-II engine and powertrain communication over K-Line,
 * created at class load. It reports a fixed 6000 ms timeout, a frame id built from byte 51, the
 * OBD-II family, a bilingual display name, and a description derived from the frame id. All values
 * are fixed at construction and only read afterwards.
 */
package app.obd;

public final class KLineObd2Protocol extends UnsignedByteBase implements KwpEngineDescriptor {
   public static KLineObd2Protocol instance;
   public final int timeoutMs;
   public final ByteFrameId protocol;
   public final LocalizedName name;
   public final String description;

   @Override
   public final int getTimeout() {
      return this.timeoutMs;
   }

   @Override
   public final String getBusName() {
      return "K-Line-OBDII";
   }

   @Override
   public final AbstractDescriptor createIterator() {
      return this.protocol;
   }

   @Override
   public final LocalizedItem getMode() {
      return Obd2Protocol.INSTANCE;
   }

   @Override
   public final String getName() {
      return "OBD-II";
   }

   @Override
   public final LocalizedName getFrame() {
      return this.name;
   }

   @Override
   public final String describe() {
      return this.description;
   }

   public KLineObd2Protocol() {
      super();
      instance = this;
      this.timeoutMs = 6000;
      ByteFrameId frameId = new ByteFrameId((byte)51);
      this.protocol = frameId;
      this.name = new LocalizedName("OBD-II Engine/Powertrain", "OBD-II Двигатель/Силовая установка");
      // The description is the prefix "KWP-OBDII/FI-" followed by whatever frameId.getId()
      // returns.
      StringBuilder builder = StringBuilders.newBuilder("KWP-OBDII/FI-", 16);
      builder.append(HexCodec3.INSTANCE.toHex(frameId.value));
      this.description = builder.toString();
   }

   static {
      new KLineObd2Protocol();
   }
}
