/*
 * A physical K-line address, one byte (ByteFrameId is the functional one). Its code is the
 * unsigned byte, and its name renders as "P(" plus the byte in hex plus ")". It orders after
 * every ByteFrameId and by unsigned value against its own kind.
 */
package app.obd;

import java.io.Serializable;

public final class ByteValue5 extends AbstractDescriptor implements ProductLike, Serializable {
   public final byte value;

   public ByteValue5(byte value) {
      this.value = value;
   }

   @Override
   public final byte getKind() {
      return this.value;
   }

   @Override
   public final short getCode() {
      return (short) (this.value & 0xFF);
   }

   @Override
   public final String getName() {
      return "P(" + HexCodec3.INSTANCE.toHex(this.value) + ")";
   }

   @Override
   public final int compareTo2(Object other) {
      if (other instanceof ByteFrameId) {
         return 1;
      }
      if (other instanceof ByteValue5) {
         return Integer.compare(this.value & 0xFF, ((ByteValue5) other).value & 0xFF);
      }
      throw new LookupException(other);
   }

   @Override
   public final String productPrefix() {
      return ByteValue5.class.getSimpleName();
   }

   @Override
   public final int productArity() {
      return 1;
   }

   @Override
   public final Object productElement(int n) {
      if (n == 0) return this.value;
      throw new IndexOutOfBoundsException(Integer.toString(n));
   }

   @Override
   public final Descriptor productIterator() {
      return new Descriptor(this);
   }

   @Override
   public final int hashCode() {
      return HashUtil.avalanche(HashUtil.mixBlock(-889275714, this.value), 1);
   }

   @Override
   public final boolean equals(Object other) {
      return other instanceof ByteValue5 && ((ByteValue5) other).value == this.value;
   }
}
