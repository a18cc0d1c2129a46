/*
 * Singleton frame item with code 4 and the label Canister air. The static initializer builds the
 * one instance; the constructor stores it in INSTANCE and registers a case id whose result becomes
 * bitLength. encode3 produces a four-byte payload whose second byte follows the flag. The product
 * methods describe the item as a case object with no fields.
 */
package app.obd;

import java.io.Serializable;

public final class CanisterAir extends FrameBase implements ProductLike, Serializable {

   public static CanisterAir INSTANCE;
   public final int bitLength;

   static {
      new CanisterAir();
   }


   @Override
   public final int getCode() {
      return this.bitLength;
   }

   @Override
   public final byte[] encode3(boolean active) {
      // Example: active true gives the values 64, 64, 0, 0; active false gives 64, 0, 0, 0.
      int flag;
      if (active) {
         flag = 64;
      } else {
         flag = 0;
      }

      HexCodec3 codec = HexCodec3.instance;
      CoreConfig config = CoreConfig.instance;
      int[] values = new int[4];
      values[0] = 64;
      values[1] = flag;
      values[2] = 0;
      values[3] = 0;
      // narrows every int to a byte
      byte[] bytes = new byte[values.length];
      for (int i = 0; i < values.length; i++) {
          bytes[i] = (byte) values[i];
      }
      return bytes;
   }

   @Override
   public final String productPrefix() {
      return CanisterAir.class.getSimpleName();
   }

   @Override
   public final int productArity() {
      return 0;
   }

   @Override
   public final Object productElement(int index) {
      // With an arity of 0, every index is out of range.
      throw new IndexOutOfBoundsException(Integer.valueOf(index).toString());
   }

   @Override
   public final IndexIterator productIterator() {
      BigIntFactory.INSTANCE.getClass();
      return new IndexIterator(this);
   }

   @Override
   public final int hashCode() {
      return 197890538;
   }

   @Override
   public final String toString() {
      return "CANISTER_AIR_04_40";
   }

   public CanisterAir() {
      super((byte) 4, new LocalizedText("Canister air", "Canister air"));
      INSTANCE = this;
      CommonLabels labels = CommonLabels.INSTANCE;
      this.bitLength = IdCodec.registerCaseId(6);
   }
}
