/*
 * Sensor reading that decodes through a TwoByteReader created from its index, passing itself to
 * the decode wrapped in a HashCombiner. It is also a four-element product whose index, name, scale
 * and offset drive equality, hashing and text form.
 */
package app.obd;

import java.io.Serializable;

public final class SensorSpec extends NamedBase implements ProductLike, Serializable {
   public final int index;
   public final LocalizedText name;
   public final double scale;
   public final double offset;
   public final TwoByteReader sensorState;

   public SensorSpec(int index, LocalizedText name, double scale, double offset) {
      super(name);
      this.index = index;
      this.name = name;
      this.scale = scale;
      this.offset = offset;
      // One reader per spec is created here and shared by emptyResult and evaluate.
      this.sensorState = new TwoByteReader(index);
   }

   @Override
   public final HexDumper emptyResult() {
      return this.sensorState;
   }

   @Override
   public final Option evaluate(KeyedBytes data) {
      return this.sensorState.decode(data, new HashCombiner(this));
   }

   @Override
   public final String productPrefix() {
      return SensorSpec.class.getSimpleName();
   }

   @Override
   public final int productArity() {
      return 4;
   }

   @Override
   public final Object productElement(int n) {
      // Elements follow the constructor order; index, scale and offset come back boxed, and any
      // other index throws.
      switch(n) {
      case 0:
         return this.index;
      case 1:
         return this.name;
      case 2:
         return this.scale;
      case 3:
         return this.offset;
      default:
         throw new IndexOutOfBoundsException(Integer.valueOf(n).toString());
      }
   }

   @Override
   public final IndexIterator productIterator() {
      return new IndexIterator(this);
   }

   @Override
   public final int hashCode() {
      // Mixes index, name, scale and offset in field order from a fixed seed, with doubles going
      // through hashDouble, then avalanches with the arity 4.
      return HashUtil.avalanche(HashUtil.mixBlock(HashUtil.mixBlock(HashUtil.mixBlock(HashUtil.mixBlock(-889275714, this.index), HashUtil.hashObject(this.name)), HashUtil.hashDouble(this.scale)), HashUtil.hashDouble(this.offset)), 4);
   }

   @Override
   public final String toString() {
      return BigIntFactory.formatTerm(this);
   }

   @Override
   public final boolean equals(Object other) {
      // The same reference is equal at once; otherwise index, name, scale and offset must all
      // agree.
      if (this != other) {
         boolean result;
         label48: {
            if (other instanceof SensorSpec) {
               SensorSpec that = (SensorSpec)other;
               if (this.index == that.index) {
                  LocalizedText thisName = this.name;
                  LocalizedText thatName = that.name;
                  // A null name is equal only to another null name.
                  if (thisName == null) {
                     if (thatName != null) {
                        break label48;
                     }
                  } else if (!thisName.equals(thatName)) {
                     break label48;
                  }

                  // The doubles are compared with ==, so 0.0 equals -0.0 and a NaN field never
                  // matches another spec's NaN.
                  if (this.scale == that.scale && this.offset == that.offset) {
                     result = true;
                     return result;
                  }
               }
            }

            result = false;
            return result;
         }

         result = false;
         return result;
      } else {
         return true;
      }
   }
}
