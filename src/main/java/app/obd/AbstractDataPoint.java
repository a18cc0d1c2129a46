/*
 * Base for data points identified by a byte code and a localized name, which getValue and getInfo
 * expose. toFrame pairs the code with the payload from buildBytes in an EcuMessage, while getFrame
 * delegates to FrameFactory.
 */
package app.obd;

public abstract class AbstractDataPoint extends ToggleBase implements ByteValued {

    public final byte code;
    public final LocalizedText name;

   public AbstractDataPoint(byte code, LocalizedText name) {
      this.name = name;
      this.code = code;
   }

   @Override
   public final byte getValue() {
      return this.code;
   }

   @Override
   public final LocalizedText getInfo() {
      return this.name;
   }

   /**
    * Builds the default four-byte payload 128, 0, 0, 0; subclasses may override it, and toFrame
    * then uses the override. Each int passes through the int adapter, is narrowed to a byte and is
    * written into a byte-array builder. writeByte's return value becomes the next index.
    */
   public byte[] buildBytes() {
      HexCodec3 codec = HexCodec3.instance;
      CoreConfig config = CoreConfig.instance;
      int[] values = new int[4];
      values[0] = 128;
      values[1] = 0;
      values[2] = 0;
      values[3] = 0;
      config.getClass();
      TypeAdapterRegistry registry;
      int[] encoded = (int[]) CoreConfig.ofInts(values).encodeWith((registry = TypeAdapterRegistry.INSTANCE).intAdapter);
      IntArraySeq sequence = new IntArraySeq(encoded);
      Formats codecFactory = Formats.INSTANCE;
      ByteType byteType = registry.byteAdapter;
      codecFactory.getClass();
      ArrayBuilder builder = Encoder.create(PrimitiveDecoderFactory.instance, byteType, sequence);
      int length = sequence.length();
      int index = 0;

      while (index < length) {
          index = ByteWriter2.writeByte((byte) NumberUtils.toInt(sequence.get(index)), builder, index, 1);
      }

      return (byte[]) builder.build();
   }

   @Override
   public final FrameCode getFrame() {
      return FrameFactory.createFrame(this);
   }

   @Override
   public final FrameCode toFrame() {
      byte frameCode = this.code;
      byte[] bytes = this.buildBytes();
      EcuMessage message = new EcuMessage(frameCode, bytes);
      return message;
   }
}
