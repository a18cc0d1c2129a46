/*
 * Base for percent-driven parameters: a byte code and a name, a 0 to 100 range with zero offset,
 * and frames built as ByteArrayRecord carrying the code. encodeFrame scales a percent to 0 to 255
 * and places it in a five-byte payload; getSource sends a single zero byte.
 */
package app.obd;

public abstract class ParamBase extends ParameterBase implements Labelled {
   public final LocalizedText name;
   public final byte code;

   @Override
   public final LocalizedText getInfo() {
      return this.name;
   }

   @Override
   public final LocalizedText getUnit() {
      return UnitDefs.getRaw();
   }

   @Override
   public int getMinValue() {
      return 0;
   }

   @Override
   public int getMaxValue() {
      return 100;
   }

   @Override
   public int getOffset() {
      return 0;
   }

   @Override
   public final FrameCode encodeFrame(int percent) {
      // Percent 50 gives round(127.5) = 128, narrowed to the byte -128; 100 gives 255, stored as
      // -1; 101 gives 258, which wraps to 2.
      return (FrameCode)(new ByteArrayRecord(this.code, this.buildPayload((byte)((int)Math.round((double)percent / (double)100 * (double)255)))));
   }

   public byte[] buildPayload(byte value) {
      int[] frame = new int[5];
      frame[0] = 7;
      frame[1] = 128;
      frame[2] = 0;
      // frame[3] takes the signed byte as an int, so -128 from encodeFrame narrows back to the
      // same bit pattern 0x80.
      frame[3] = value;
      frame[4] = 0;
      // narrows every int to a byte
      byte[] bytes = new byte[frame.length];
      for (int i = 0; i < frame.length; i++) {
          bytes[i] = (byte) frame[i];
      }
      return bytes;
   }

   @Override
   public final FrameCode getSource() {
      return (FrameCode)(new ByteArrayRecord(this.code, new byte[]{0}));
   }

   public ParamBase(byte code, LocalizedText name) {
      this.name = name;
      this.code = code;
   }
}
