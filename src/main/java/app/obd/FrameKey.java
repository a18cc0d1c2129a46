/*
 * Immutable triple of a header descriptor, a byte value and a payload frame code, used to identify
 * and pair diagnostic frames. Equality treats header and value as nullable but compares payloads
 * by code and default bytes rather than by payload equals. matches decides whether a received key
 * answers a sent one. toString renders the key as "value => header: payload".
 */
package app.obd;

import java.io.Serializable;
import java.util.Arrays;

public final class FrameKey implements ProductLike, Serializable {
   public final AbstractDescriptor header;
   public final ByteValue5 value;
   public final FrameCode payload;

   public FrameKey(AbstractDescriptor header, ByteValue5 value, FrameCode payload) {
      this.header = header;
      this.value = value;
      this.payload = payload;
   }

   @Override
   public final boolean equals(Object a) {
      if (a instanceof FrameKey) {
         FrameKey b;
         AbstractDescriptor otherHeader = (b = (FrameKey)a).header;
         if (otherHeader == null ? this.header == null : otherHeader.equals(this.header)) {
            ByteValue5 otherValue = b.value;
            // Two payloads count as equal when their codes match and their default byte arrays
            // match element by element, even when they are different objects.
            if ((otherValue == null ? this.value == null : otherValue.equals(this.value)) && b.payload.getCode() == this.payload.getCode() && Arrays.equals(b.payload.defaultBytes(), this.payload.defaultBytes())) {
               return true;
            }
         }
      }

      return false;
   }

   public final boolean matches(FrameKey other, Option accepted) {
      // The expected byte is the accepted value when the option holds one, otherwise this key's
      // own value. With an empty option the value comparison therefore always holds.
      byte expected = NumberUtils.toByte(!accepted.isEmpty() ? Byte.valueOf(((ByteValue5)accepted.get()).value) : Byte.valueOf(this.value.value));
      // This compares this header's kind with the other key's value byte, not header with header.
      // The payloads must then match through FrameCode.matches.
      if (this.header.getKind() == other.value.value && this.value.value == expected && this.payload.isCompatibleWith(other.payload)) {
         return true;
      } else {
         return false;
      }
   }

   @Override
   public final String toString() {
      CoreConfig config = CoreConfig.instance;
      String[] parts = new String[]{"", " => ", ": ", ""};
      config.getClass();
      StringInterpolation interpolation = new StringInterpolation(CoreConfig.ofArray(parts));
      return interpolation.interpolate(CoreConfig.toPayload((Object)new Object[]{this.value, this.header, this.payload}));
   }

   @Override
   public final String productPrefix() {
      return FrameKey.class.getSimpleName();
   }

   @Override
   public final int productArity() {
      return 3;
   }

   @Override
   public final Object productElement(int n) {
      // Element order is header, value, payload, which differs from the order toString prints them
      // in.
      switch(n) {
      case 0:
         return this.header;
      case 1:
         return this.value;
      case 2:
         return this.payload;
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
      BigIntFactory.INSTANCE.getClass();
      return BigIntFactory.hashTerm(this);
   }
}
