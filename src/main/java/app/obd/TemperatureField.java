/*
 * Reads a Celsius temperature from a keyed byte frame. The view slices the frame from index 0 over
 * offset + 2 bytes, so both value bytes are included. Byte 0 works as a validity flag: every bit
 * of mask must be set, or the reading is none. The two bytes at offset form a big-endian raw
 * count.
 */
package app.obd;

import java.io.Serializable;

public final class TemperatureField extends FormattedNumberSource implements ProductLike, Serializable {
   public final byte mask;
   public final int offset;
   public final ByteRange view;

   public TemperatureField(int offset, byte mask) {
      super(UnitDefs.getCelsius());
      this.mask = mask;
      this.offset = offset;
      // Starting at 0 keeps byte 0 in the slice, so the mask check can read it next to the value
      // bytes.
      this.view = new ByteRange(0, this.offset + 2);
   }

   @Override
   public final Option evaluate(KeyedBytes data) {
      Option result;
      if ((result = this.view.sliceBytes(data, new ByteArrayIdentity())) instanceof Description) {
         byte[] bytes = (byte[]) ((Description) result).value;
         // A mask of 0 always passes, because x & 0 equals 0.
         if ((bytes[0] & this.mask) != this.mask) {
            return NoneValue.instance;
         }

         // Big-endian 16-bit value scaled by 0.1 with an offset of -40
         int high = bytes[this.offset] & 255;
         int low = bytes[this.offset + 1] & 255;
         int raw = (high << 8) + low;
         // For example, raw bytes 0x02 0x9E give 670, and 670 * 0.1 - 40 gives 27.0; the full
         // range runs from -40.0 up to 6513.5.
         double celsius = (double) raw * 0.1 - (double) 40;
         return new Description(celsius);
      } else {
         return NoneValue.instance;
      }

   }

   @Override
   public final String toString() {
      return BigIntFactory.formatTerm(this);
   }

   @Override
   public final int hashCode() {
      // The view is derived from the offset, so only mask and offset take part in hashing and
      // equality.
      int hash = HashUtil.mix(-889275714, this.mask);
      hash = HashUtil.mix(hash, this.offset);
      return HashUtil.avalanche(hash, 2);
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof TemperatureField) {
            TemperatureField that = (TemperatureField) other;
            if (this.mask == that.mask && this.offset == that.offset) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final String productPrefix() {
      return TemperatureField.class.getSimpleName();
   }

   @Override
   public final int productArity() {
      return 2;
   }

   @Override
   public final Object productElement(int index) {
      switch (index) {
         case 0:
            return this.mask;
         case 1:
            return this.offset;
         default:
            throw new IndexOutOfBoundsException(String.valueOf(index));
      }
   }

   @Override
   public final HexDumper emptyResult() {
      return this.view;
   }

   @Override
   public final Descriptor productIterator() {
      return new Descriptor(this);
   }
}
