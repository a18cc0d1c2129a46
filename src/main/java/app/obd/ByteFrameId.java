/*
 * Frame identifier wrapping a single byte. Its code sets bit 0x4000 over the unsigned byte, and
 * its name renders as "F(" plus the byte in hex plus ")". It equals only another ByteFrameId
 * holding the same byte. Among descriptors it orders before ByteValue5 and by unsigned value
 * against its own kind.
 */
package app.obd;

import java.io.Serializable;

public final class ByteFrameId extends AbstractDescriptor implements ProductLike, Serializable {
   public final byte value;

   public ByteFrameId(byte value) {
      this.value = value;
   }

   @Override
   public final byte getKind() {
      return this.value;
   }

   @Override
   public final short getCode() {
      // Masking with 0xFF stops a negative byte from sign-extending into the high bits. For
      // example, byte 0x81 gives 0x81 | 0x4000 = 0x4081.
      return (short)(this.value & 0xFF | 0x4000);
   }

   @Override
   public final String getName() {
      CoreConfig config = CoreConfig.instance;
      String[] parts = new String[]{"F(", ")"};
      config.getClass();
      StringInterpolation interpolation = new StringInterpolation(CoreConfig.ofArray(parts));
      String hex = HexCodec3.INSTANCE.toHex(this.value);
      return interpolation.interpolate(CoreConfig.toPayload((Object)new Object[]{hex}));
   }

   @Override
   public final String productPrefix() {
      return ByteFrameId.class.getSimpleName();
   }

   @Override
   public final int productArity() {
      return 1;
   }

   @Override
   public final Object productElement(int n) {
      switch(n) {
      case 0:
         return this.value;
      default:
         throw new IndexOutOfBoundsException(Integer.valueOf(n).toString());
      }
   }

   @Override
   public final IndexIterator productIterator() {
      BigIntFactory.INSTANCE.getClass();
      return new IndexIterator(this);
   }

   @Override
   public final int hashCode() {
      // The hash mixes only the byte with a fixed seed and then finalizes with length 1, so equal
      // bytes always give equal hashes, as equals requires.
      return HashUtil.avalanche(HashUtil.mixBlock(-889275714, this.value), 1);
   }

   @Override
   public final boolean equals(Object a) {
      if (this != a) {
         if (a instanceof ByteFrameId) {
            ByteFrameId b;
            if (this.value == (b = (ByteFrameId)a).value) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int compareTo2(Object other) {
      AbstractDescriptor descriptor;
      // Returning -1 places every ByteFrameId before any ByteValue5.
      if ((descriptor = (AbstractDescriptor)other) instanceof ByteValue5) {
         return -1;
      } else if (descriptor instanceof ByteFrameId) {
         ByteFrameId that = (ByteFrameId)descriptor;
         CoreConfig config = CoreConfig.instance;
         // The comparison is unsigned, so 0x80 (byte -128) sorts after 0x7F. Any descriptor type
         // not handled above throws LookupException.
         int own = this.value & 0xFF;
         config.getClass();
         return Integer.valueOf(own).compareTo(Integer.valueOf(that.value & 0xFF));
      } else {
         throw new LookupException((Object)descriptor);
      }
   }
}
