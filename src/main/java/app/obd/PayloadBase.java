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
      // narrows every int to a byte
      byte[] bytes = new byte[command.length];
      for (int i = 0; i < command.length; i++) {
          bytes[i] = (byte) command[i];
      }
      return bytes;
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
