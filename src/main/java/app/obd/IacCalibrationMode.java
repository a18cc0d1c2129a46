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
      config.getClass();
      TypeAdapterRegistry registry = TypeAdapterRegistry.INSTANCE;
      IntArrayView a = new IntArrayView((int[])CoreConfig.ofInts(values).resolve(registry.intAdapter));
      CodecFactory codecs = CodecFactory.INSTANCE;
      ByteType byteType = registry.byteAdapter;
      codecs.getClass();
      ArrayBuilder builder = Encoder.create(PrimitiveDecoderFactory.instance, byteType, a);
      int length = a.length();

      // The loop body is empty: each call narrows one value to a byte, and its return value
      // becomes the next index.
      for (int i = 0; i < length; i = ByteAppender.append((byte)NumberUtils.toInt(a.get(i)), builder, i, 1)) {
      }

      return (byte[])builder.getValue();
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
