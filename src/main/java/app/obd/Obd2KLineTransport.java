/*
 * Holds the response payload for one engine descriptor as a two-field product of key and data.
 * toBytes returns the raw bytes as they are. The display and summary texts both join the
 * descriptor's description with the payload length, and the result flag depends only on whether
 * any bytes arrived.
 */
package app.obd;

import java.io.Serializable;

public final class Obd2KLineTransport extends ShyFactory implements ProductLike, Serializable {
   public final EngineDescriptor key;
   public final byte[] data;

   public Obd2KLineTransport(EngineDescriptor key, byte[] data) {
      super();
      this.key = key;
      this.data = data;
   }

   @Override
   public final byte[] toBytes() {
      return this.data;
   }

   @Override
   public final Option getUnit() {
      // This request has no type attached, so callers always get the shared empty option.
      return NoneValue.instance;
   }

   @Override
   public final String getLabel() {
      // For a descriptor that describes itself as "ECU" and a 12-byte payload, this yields "ECU
      // (12)". A null data array throws.
      return (new StringBuilder()).append("").append(this.key.describe()).append(" (").append(String.valueOf(Integer.valueOf(this.data.length))).append(")").toString();
   }

   @Override
   public final String getDescription() {
      return (new StringBuilder()).append("").append(this.key.describe()).append(" (").append(String.valueOf(Integer.valueOf(this.data.length))).append(")").toString();
   }

   @Override
   public final AbstractFlag getCategory() {
      // Zero bytes means nothing was detected. Any non-empty payload counts as found.
      return (AbstractFlag) (this.data.length == 0 ? NotDetectedState.INSTANCE : FoundSourceStateType.INSTANCE);
   }

   @Override
   public final ValueNode wrap(byte value) {
      return new ByteValue2(value);
   }

   @Override
   public final String productPrefix() {
      return Obd2KLineTransport.class.getSimpleName();
   }

   @Override
   public final int productArity() {
      return 2;
   }

   @Override
   public final Object productElement(int index) {
      // Index 0 gives the descriptor and index 1 gives the array field itself. Any other index
      // throws.
      Object element;
      switch (index) {
      case 0:
         element = this.key;
         break;
      case 1:
         element = this.data;
         break;
      default:
         throw new IndexOutOfBoundsException(Integer.valueOf(index).toString());
      }

      return element;
   }

   @Override
   public final ProductIterator productIterator() {
      return new ProductIterator(this);
   }

   @Override
   public final int hashCode() {
      return BigIntFactory.hashTerm(this);
   }

   @Override
   public final String toString() {
      return BigIntFactory.formatTerm(this);
   }

   @Override
   public final boolean equals(Object o) {
      if (this != o) {
         if (o instanceof Obd2KLineTransport) {
            Obd2KLineTransport other = (Obd2KLineTransport) o;
            EngineDescriptor key = this.key;
            EngineDescriptor otherKey = other.key;
            // The payload is compared by reference
            if ((key == null ? otherKey == null : key.equals(otherKey)) && this.data == other.data) {
               return true;
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public final EngineDescriptor resolveHandle() {
      return this.key;
   }
}
