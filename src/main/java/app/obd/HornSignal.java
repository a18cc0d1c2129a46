/*
 * Defines the horn output as one on/off switch, created once when the class loads and kept in the
 * static instance field. encode2 turns the requested state into a five-byte command, and the
 * product methods describe it as a value with no fields, so productElement always throws.
 */
package app.obd;

import java.io.Serializable;

public final class HornSignal extends OnOffSwitch2 implements ProductLike, Serializable {
   public static HornSignal instance;
   public final int code14;

   static {
      new HornSignal();
   }

   public HornSignal() {
      super((byte) 3, new LocalizedText("Horn", "Звуковой сигнал"));
      instance = this;
      // The id comes from IdCodec while the object is built, so every new object registers again;
      // getCode returns this stored value.
      this.code14 = IdCodec.registerCaseId(25);
   }

   @Override
   public final int getCode() {
      return this.code14;
   }

   @Override
   public final byte[] encode2(boolean state) {
      // Only the third value depends on the state: true gives 7, 4, 4, 0, 0 and false gives 7, 4,
      // 0, 0, 0, and the loop below copies them into a byte array.
      int cmd = state ? 4 : 0;
      int[] values = new int[]{7, 4, cmd, 0, 0};
      // narrows every int to a byte
      byte[] bytes = new byte[values.length];
      for (int i = 0; i < values.length; i++) {
          bytes[i] = (byte) values[i];
      }
      return bytes;
   }

   @Override
   public final String productPrefix() {
      return HornSignal.class.getSimpleName();
   }

   @Override
   public final int productArity() {
      return 0;
   }

   @Override
   public final Object productElement(int n) {
      throw new IndexOutOfBoundsException(String.valueOf(n));
   }

   @Override
   public final IndexIterator productIterator() {
      return new IndexIterator(this);
   }

   @Override
   public final int hashCode() {
      return 2128996134;
   }

   @Override
   public final String toString() {
      return "HORN_03_IO";
   }
}
