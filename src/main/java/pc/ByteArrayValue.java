/*
 * Wraps a byte array as a single-component value. red and k2y(0) return the held array itself, and
 * k2y() renders it as text separated by spaces. Equality compares the contents of both arrays
 * through the tuf helpers rather than their identity, and hashing is delegated to qq5.
 */
package pc;

import java.io.Serializable;

public final class ByteArrayValue extends eqz implements Serializable {
   public final byte[] bytes;

   public final byte[] red() {
      return this.bytes;
   }

   public final String k2y() {
      return t4d.ydd(tuf.g2i, this.bytes, v23.ydd, " ");
   }

   public final boolean equals(Object other) {
      if (other instanceof ByteArrayValue) {
         ByteArrayValue that = (ByteArrayValue)other;
         return ogq.ydd((svu)h86.ydd(tuf.g2i, this.bytes), (myj)tuf.ydd(that.bytes));
      } else {
         return false;
      }
   }

   public final String u1a() {
      return ByteArrayValue.class.getSimpleName();
   }

   public final int g1s() {
      return 1;
   }

   /**
    * Index 0 is the only valid component, in line with g1s returning 1; any other index throws.
    */
   public final Object k2y(int index) {
      if (index == 0) {
         return this.bytes;
      } else {
         throw new IndexOutOfBoundsException(String.valueOf(index));
      }
   }

   public final c34 vb5() {
      qq5.ydd.getClass();
      return new c34(this);
   }

   public final int hashCode() {
      return qq5.ydd(this);
   }

   public ByteArrayValue(byte[] bytes) {
      super(n4g.tqh.u1a);
      this.bytes = bytes;
   }
}
