/*
 * Serializes a FrameKey to bytes by choosing the short or long frame encoder of KLineFrames from
 * the payload size. One instance is made when the class loads and kept in instance; toString gives
 * "HA", and as a product it has no elements.
 */
package app.obd;

import java.io.Serializable;

public final class HaCodec extends ByteSerializer implements ProductLike, Serializable {
   public static HaCodec instance;

   static {
      new HaCodec();
   }

   public HaCodec() {
      instance = this;
   }

   @Override
   public final byte[] serialize(FrameKey frame) {
      // payloads of up to 62 data bytes (63 with the service code) use the short frame layout
      if (frame.payload.defaultBytes().length < 63) {
         return KLineFrames.encodeShortFrame(frame);
      } else {
         // Every payload of 63 data bytes or more takes this branch.
         return KLineFrames.encodeLongFrame(frame);
      }
   }

   @Override
   public final String toString() {
      return "HA";
   }

   @Override
   public final String productPrefix() {
      return HaCodec.class.getSimpleName();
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
      return 584809688;
   }
}
