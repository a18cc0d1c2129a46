/*
 * Frame spec holding a command byte and a label; encode wraps that byte and a four-byte payload in
 * an EcuMessage, and getSource hands this spec to FrameFactory.
 */
package app.obd;

public abstract class FrameBase extends OnOffSwitch implements FrameSpec {
   public final LocalizedText label;
   public final byte code;

   public FrameBase(byte code, LocalizedText label) {
      this.label = label;
      this.code = code;
   }

   @Override
   public final LocalizedText getInfo() {
      return this.label;
   }

   @Override
   public final byte command() {
      return this.code;
   }

   @Override
   public final FrameCode encode(boolean enabled) {
      return new EcuMessage(this.code, this.encode3(enabled));
   }

   /**
    * The payload is 64, then 64 when enabled or 0 when not, then two zeros; each fits in a byte,
    * so narrowing keeps every value.
    */
   public byte[] encode3(boolean enabled) {
      int flag;
      if (enabled) {
         flag = 64;
      } else {
         flag = 0;
      }

      int[] values = new int[]{64, flag, 0, 0};
      // narrows every int to a byte
      byte[] bytes = new byte[values.length];
      for (int i = 0; i < values.length; i++) {
          bytes[i] = (byte) values[i];
      }
      return bytes;
   }

   @Override
   public final FrameCode getSource() {
      return FrameFactory.createFrame(this);
   }
}
