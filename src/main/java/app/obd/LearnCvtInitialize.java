/*
 * Singleton command payload labelled CVT Learned Initialize, built with byte 80 and that label
 * passed to PayloadBase, plus a code obtained from IdCodec.registerCaseId(1003). buildCommand
 * returns a new fixed five-byte frame on each call, toString returns a constant identifier, and
 * the product methods report no elements.
 */
package app.obd;

import java.io.Serializable;

public final class LearnCvtInitialize extends PayloadBase implements ProductLike, Serializable {
   public static LearnCvtInitialize instance;
   public final int code;

   @Override
   public final int getCode() {
      return this.code;
   }

   @Override
   public final byte[] buildCommand() {
      int[] frame = new int[5];
      frame[0] = 8;
      // Values are written as ints and narrowed, so 128 becomes the byte -128 (bit pattern 0x80)
      // and the frame reads 08 80 80 00 00.
      frame[1] = 128;
      frame[2] = 128;
      frame[3] = 0;
      frame[4] = 0;
      // narrows every int to a byte
      byte[] bytes = new byte[frame.length];
      for (int i = 0; i < frame.length; i++) {
          bytes[i] = (byte) frame[i];
      }
      return bytes;
   }

   @Override
   public final String productPrefix() {
      return LearnCvtInitialize.class.getSimpleName();
   }

   @Override
   public final int productArity() {
      return 0;
   }

   @Override
   public final Object productElement(int index) {
      throw new IndexOutOfBoundsException(String.valueOf(index));
   }

   @Override
   public final Descriptor productIterator() {
      return new Descriptor(this);
   }

   @Override
   public final int hashCode() {
      return 1291292652;
   }

   @Override
   public final String toString() {
      return "LEARN_CVT_00_IO";
   }

   public LearnCvtInitialize() {
      super((byte)80, new LocalizedText("CVT Learned Initialize", "CVT Learned Initialize"));
      instance = this;
      // The code comes from IdCodec.registerCaseId(1003), not from the byte passed to super.
      this.code = IdCodec.registerCaseId(1003);
   }

   static {
      new LearnCvtInitialize();
   }
}
