/*
 * A frame code built on type tag code23 that carries one parameter code. defaultBytes encodes the
 * code big-endian in two bytes, and getDetail formats it as hex. Equality and hashing depend only
 * on that code.
 */
package app.obd;

import java.io.Serializable;

/**
 * Parameter message.
 */
public final class ParameterMessage extends FrameCode implements Serializable {
   public final int code2;

   public ParameterMessage(int code) {
      super(TypeTags.instance.code23);
       this.code2 = code;
   }

   @Override
   public final byte[] defaultBytes() {
      final int val = this.code2;
      // Example: code 0x1234 gives the bytes 0x12 and 0x34; any bits above the low 16 are dropped.
      return new byte[] { (byte)(val >> 8 & 255), (byte)(val & 255) };
   }

   @Override
   public final String getDetail() {
      final int val = this.code2;
      // %04X pads to at least four hex digits, so code 0x2A shows as 002A.
      final TextSequence message = new TextSequence("%04X");
      final Integer boxed = val;
      return CommandFormatter.format(CoreConfig.instance, new Object[]{boxed}, message);
   }

   @Override
   public final String productPrefix() {
      return ParameterMessage.class.getSimpleName();
   }

   @Override
   public final int productArity() {
      return 1;
   }

   @Override
   public final Object productElement(int n) {
      if (n == 0) {
         return this.code2;
      }
      throw new IndexOutOfBoundsException(Integer.valueOf(n).toString());
   }

   @Override
   public final IndexIterator productIterator() {
      return new IndexIterator(this);
   }

   @Override
   public final int hashCode() {
      // The hash mixes code2 into a fixed seed and finishes with a count of 1, matching equals,
      // which compares code2 alone.
      return HashUtil.avalanche(HashUtil.mixBlock(-889275714, this.code2), 1);
   }

   @Override
   public final boolean equals(Object o) {
      if (this != o) {
         if (o instanceof ParameterMessage) {
            ParameterMessage other = (ParameterMessage) o;
            if (this.code2 == other.code2) {
               return true;
            }
         }
         return false;
      }
      return true;
   }
}
