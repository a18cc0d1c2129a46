/*
 * Singleton frame definition labelled "IAC calibration" in English and Russian, whose code is
 * registered through IdCodec.registerCaseId at construction. encode3 turns an on/off flag into
 * four integer values, converts them through the type adapter registry, and writes each one as a
 * byte into an array builder.
 */
package app.obd;

public final class IacCalibrationMode extends FrameBase {
   public static IacCalibrationMode instance;
   public final int code16;

   @Override
   public final int getCode() {
      return this.code16;
   }

   @Override
   public final byte[] encode3(boolean value) {
      int mode;
      // true sets the first value to 64. The other three are always 0, so the output is 64, 0, 0,
      // 0 or four zeros.
      if (value) {
         mode = 64;
      } else {
         mode = 0;
      }

      HexCodec3.instance.getClass();
      CoreConfig config = CoreConfig.instance;
      int[] values = new int[4];
      values[0] = mode;
      values[1] = 0;
      values[2] = 0;
      values[3] = 0;
      // narrows every int to a byte
      byte[] bytes = new byte[values.length];
      for (int i = 0; i < values.length; i++) {
          bytes[i] = (byte) values[i];
      }
      return bytes;
   }

   public IacCalibrationMode() {
      super((byte)0, new LocalizedName("IAC calibration", "IAC (калибровка)"));
      instance = this;
      this.code16 = IdCodec.registerCaseId(0x01);
   }

   static {
      new IacCalibrationMode();
   }
}
