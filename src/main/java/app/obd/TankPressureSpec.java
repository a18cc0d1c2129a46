/*
 * Frame definition for a tank pressure valve, built once by the static block: kind byte 4, an
 * English label and a second localized label, and a case id registered with IdCodec. encode3
 * returns a four-byte payload whose second byte depends on strict. As a product it has no
 * elements, a fixed hash and fixed text.
 */
package app.obd;

import java.io.Serializable;

public final class TankPressureSpec extends FrameBase implements ProductLike, Serializable {
   public static TankPressureSpec INSTANCE;
   public final int sensorId;

   public TankPressureSpec() {
      super((byte)4, new LocalizedText("Tank pressure valve",
              "\u041a\u043b\u0430\u043f\u0430\u043d \u0434\u0430\u0432\u043b\u0435\u043d\u0438\u044f \u0432 \u0431\u0430\u043a\u0435"));
      INSTANCE = this;
      // registerCaseId(7) runs on every construction, and getCode returns the id stored here.
      this.sensorId = IdCodec.registerCaseId(7);
   }

   @Override
   public final byte[] encode3(boolean strict) {
      // strict true gives the bytes 32, 32, 0, 0; false gives 32, 0, 0, 0.
      int flag = strict ? 32 : 0;
      int[] values = new int[]{32, flag, 0, 0};
      // narrows every int to a byte
      byte[] bytes = new byte[values.length];
      for (int i = 0; i < values.length; i++) {
          bytes[i] = (byte) values[i];
      }
      return bytes;
   }

   @Override
   public final int getCode() {
      return this.sensorId;
   }

   @Override
   public final String productPrefix() {
      return TankPressureSpec.class.getSimpleName();
   }

   @Override
   public final int productArity() {
      return 0;
   }

   @Override
   public final Object productElement(int n) {
      // With arity 0, every index, 0 included, throws.
      throw new IndexOutOfBoundsException(Integer.valueOf(n).toString());
   }

   @Override
   public final IndexIterator productIterator() {
      return new IndexIterator(this);
   }

   @Override
   public final int hashCode() {
      return 1455155156;
   }

   @Override
   public final String toString() {
      return "TANK_PRESSURE_04_20";
   }

   static {
      new TankPressureSpec();
   }
}
