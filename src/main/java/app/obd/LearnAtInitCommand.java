/*
 * A singleton command labelled "AT Learned Initialize" that builds a fixed five-byte request. Its
 * code comes from registering case id 1002 with IdCodec during construction. As a product it has
 * no fields, a fixed hash and a fixed string.
 */
package app.obd;

import java.io.Serializable;

public final class LearnAtInitCommand extends PayloadBase implements ProductLike, Serializable {
   public static LearnAtInitCommand instance;
   public final int code;
   static {
      new LearnAtInitCommand();
   }

   public LearnAtInitCommand() {
      super((byte) 0, new LocalizedText("AT Learned Initialize", "AT Learned Initialize"));
      instance = this;
      this.code = IdCodec.registerCaseId(1002);
   }

   @Override
   public final int getCode() {
      return this.code;
   }

   @Override
   public final byte[] buildCommand() {
      // 128 does not fit in a signed byte, so the narrowing cast in the loop stores it as -128,
      // and the command becomes 8, -128, -128, 0, 0.
      int[] values = new int[]{8, 128, 128, 0, 0};
      // narrows every int to a byte
      byte[] bytes = new byte[values.length];
      for (int i = 0; i < values.length; i++) {
          bytes[i] = (byte) values[i];
      }
      return bytes;
   }

   @Override
   public final String productPrefix() {
      return LearnAtInitCommand.class.getSimpleName();
   }

   @Override
   public final int productArity() {
      return 0;
   }

   @Override
   public final Object productElement(int index) {
      throw new IndexOutOfBoundsException(Integer.valueOf(index).toString());
   }

   @Override
   public final ProductIterator productIterator() {
      return new ProductIterator(this);
   }

   @Override
   public final int hashCode() {
      // The hash is constant because the object has no fields.
      return -790993804;
   }

   @Override
   public final String toString() {
      return "LEARN_AT_00_IO";
   }
}
