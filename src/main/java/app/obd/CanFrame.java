/*
 * Holds a frame identifier plus at most seven data bytes and turns it into a HashedBytesPair whose
 * byte array is eight long: a length byte, then the data, then zero padding. toString prints the
 * class name, the identifier and the data as space-separated hex, and hashCode is computed by
 * BigIntFactory.hashTerm.
 */
package app.obd;

import java.io.Serializable;

public final class CanFrame extends DecodedFrame implements Product, Serializable {
   public final HexIntValue identifier;
   public final byte[] data;

   public CanFrame(HexIntValue identifier, byte[] data) {
      super();
      this.identifier = identifier;
      this.data = data;
      // Seven is the limit because toPair puts the length in byte 0 and the data in bytes 1 to 7.
      // Eight bytes would throw "requirement failed: Too many data (8)", and null data fails here
      // with NullPointerException.
      if (data.length > 7) {
         StringBuilder message = StringBuilders.builderOf("requirement failed: ", 16);
         StringBuilder detail = StringBuilders.builderOf("Too many data (", 16);
         detail.append(String.valueOf(data.length));
         detail.append(")");
         message.append(detail.toString());
         throw new IllegalArgumentException(message.toString());
      }
   }

   @Override
   public HashedBytesPair toPair() {
      byte[] frame = new byte[8];
      byte[] payload = this.data;
      // Example: data {0x10, 0x20, 0x30} gives {3, 0x10, 0x20, 0x30, 0, 0, 0, 0}, with the unused
      // tail staying zero from array creation.
      frame[0] = (byte)payload.length;
      System.arraycopy(payload, 0, frame, 1, payload.length);
      return new HashedBytesPair(this.identifier, frame);
   }

   @Override
   public String toString() {
      String[] parts = new String[]{"", "(", ", ", ")"};
      StringInterpolation interpolation = new StringInterpolation(CoreConfig.ofArray(parts));
      String name = CanFrame.class.getSimpleName();
      HexIntValue id = this.identifier;
      ByteArrayValues bytes = CoreConfig.ofBytes(this.data);
      String joined = HexCodec3.INSTANCE.join(bytes, " ");
      return interpolation.interpolate(CoreConfig.toPayload((Object)(new Object[]{name, id, joined})));
   }

   @Override
   public String productPrefix() {
      return CanFrame.class.getSimpleName();
   }

   @Override
   public int productArity() {
      return 2;
   }

   @Override
   public Object productElement(int index) {
      switch (index) {
         case 0:
            return this.identifier;
         case 1:
            return this.data;
         default:
            throw new IndexOutOfBoundsException(Integer.valueOf(index).toString());
      }
   }

   @Override
   public IndexIterator productIterator() {
      return new IndexIterator(this);
   }

   @Override
   public int hashCode() {
      return BigIntFactory.hashTerm(this);
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof CanFrame) {
            CanFrame frame = (CanFrame)other;
            HexIntValue id = this.identifier;
            HexIntValue otherId = frame.identifier;
            // Identifiers are compared by value, but data arrays only by reference, so two frames
            // with equal contents in different arrays are not equal here.
            if ((id == null ? otherId == null : id.equals(otherId)) && this.data == frame.data) {
               return true;
            }
         }
         return false;
      }
      return true;
   }
}
