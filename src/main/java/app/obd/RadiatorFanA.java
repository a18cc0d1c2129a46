/*
 * Singleton output-control item built with id byte 7 and a case code registered as 2005. encode2
 * turns an on/off flag into a five-byte command. The Product-style members give a fixed prefix, no
 * elements and a constant hash.
 */
package app.obd;

import java.io.Serializable;

public final class RadiatorFanA extends OnOffSwitch2 implements ProductLike, Serializable {
    public static RadiatorFanA INSTANCE;
    public final int code;

   static {
      new RadiatorFanA();
   }

   public RadiatorFanA() {
      super((byte) 7, new LocalizedText("Radiator fan (A)", "Вентилятор охлаждения (A)"));
      INSTANCE = this;
      this.code = IdCodec.registerCaseId(2005);
   }

    @Override
    public final int getCode() {
      return this.code;
   }

    @Override
    public final byte[] encode2(boolean enabled) {
      int state;
      if (enabled) {
         // Enabled puts 128 (0x80) in the third byte and disabled puts 0, so true encodes 07 E0 80
         // 00 00.
         state = 128;
      } else {
         state = 0;
      }
      int[] values = new int[]{7, 224, state, 0, 0};
      // narrows every int to a byte
      byte[] bytes = new byte[values.length];
      for (int i = 0; i < values.length; i++) {
          bytes[i] = (byte) values[i];
      }
      return bytes;
   }

   @Override
   public final String productPrefix() {
      return RadiatorFanA.class.getSimpleName();
   }

   @Override
   public final int productArity() {
      return 0;
   }

   @Override
   public final Object productElement(int index) {
      // With arity 0, every index, including 0, throws with the index as the message.
      throw new IndexOutOfBoundsException(Integer.valueOf(index).toString());
   }

   @Override
   public final Descriptor productIterator() {
      return new Descriptor(this);
   }

   @Override
   public final int hashCode() {
      return -510652129;
   }

   @Override
   public final String toString() {
      return "RADIATOR_FAN_A_07_IO";
   }
}
