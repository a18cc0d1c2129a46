/*
 * Singleton channel with command byte 3 and a Step EGR label that registers case id 4 through
 * IdCodec when constructed and exposes the result through getCode. It acts as a product with no
 * elements, a fixed hash code and a fixed string form.
 */
package app.obd;

import java.io.Serializable;

public final class StepEgrMode extends BaseChannel implements ProductLike, Serializable {
   public static StepEgrMode INSTANCE;
   public final int code;

   static {
      new StepEgrMode();
   }

   public StepEgrMode() {
      super((byte) 3, new LocalizedText("Step EGR", "Шаговое управление EGR"));
      INSTANCE = this;
      code = IdCodec.registerCaseId(4);
   }

   @Override
   public final int getCode() {
      return this.code;
   }

   @Override
   public final byte[] encodeSamples(byte sample) {
      // After narrowing, 128 becomes -128 as a byte, while the sample byte passes through
      // unchanged.
      int[] values = new int[]{128, 0, sample, 0};
      // narrows every int to a byte
      byte[] bytes = new byte[values.length];
      for (int i = 0; i < values.length; i++) {
          bytes[i] = (byte) values[i];
      }
      return bytes;
   }

   @Override
   public final String productPrefix() {
      return StepEgrMode.class.getSimpleName();
   }

   @Override
   public final int productArity() {
      return 0;
   }

   @Override
   public final Object productElement(int index) {
      // Arity is 0, so every index is rejected, with the index as the message.
      throw new IndexOutOfBoundsException(Integer.valueOf(index).toString());
   }

   @Override
   public final IndexIterator productIterator() {
      return new IndexIterator(this);
   }

   @Override
   public final int hashCode() {
      return 469673970;
   }

   @Override
   public final String toString() {
      return "STEP_EGR_03_80";
   }
}
