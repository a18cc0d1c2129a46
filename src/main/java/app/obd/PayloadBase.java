/*
 * Base for on/off payloads identified by an opcode byte and a name. createValue pairs the opcode
 * with the bytes from buildCommand, while getSource pairs the opcode with a single zero byte.
 */
package app.obd;

public abstract class PayloadBase extends ToggleBase implements Labelled {
   public final LocalizedText name;
   public final byte opcode;

   @Override
   public final LocalizedText getInfo() {
      return this.name;
   }

   @Override
   public final LocalizedText onLabel() {
      return new LocalizedText("On", "Вкл");
   }

   @Override
   public final FrameCode createValue() {
      return new ByteArrayRecord(this.opcode, this.buildCommand());
   }

   /**
    * This method is not final, so subclasses can replace the default five-byte command {7, 4, 0,
    * 0, 0}; each int is narrowed to a byte.
    */
   public byte[] buildCommand() {
      int[] command = new int[]{7, 4, 0, 0, 0};
      TypeAdapterRegistry registry = TypeAdapterRegistry.INSTANCE;
      int[] values = (int[]) CoreConfig.ofInts(command).toArray(registry.intAdapter);
      ReferenceArrayWrapper wrapped = new ReferenceArrayWrapper(values);
      ArrayBuilder builder = ArrayBuilders.create(PrimitiveDecoderFactory.instance, registry.byteAdapter, wrapped);
      int count = wrapped.length();
      // Narrows every value to a byte while filling the builder.
      for (int idx = 0; idx < count;
            idx = ElementWriter.writeAndAdvance((byte) NumberUtils.toInt(wrapped.at(idx)), builder, idx, 1)) {
      }
      return (byte[]) builder.build();
   }

   @Override
   public final FrameCode getSource() {
      // The one-byte payload {0} stays the same whatever buildCommand returns.
      return new ByteArrayRecord(this.opcode, new byte[]{(byte)0});
   }

   public PayloadBase(byte opcode, LocalizedText name) {
      this.name = name;
      this.opcode = opcode;
   }
}
