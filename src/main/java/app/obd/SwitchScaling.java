/*
 * Reads one bit of the byte at a fixed offset in a frame and turns it into one of two localized
 * labels: the label pair's first entry when the bit is set, its second when clear. It also acts as
 * a product-like value whose equality and hashing cover offset, bit and label. reader is built
 * once from the offset and a one-bit list and is what indices returns.
 */
package app.obd;

import java.io.Serializable;

public final class SwitchScaling extends AbstractEmptyMapper implements ProductLike, Serializable {
   public final int offset;
   public final int bit;
   public final Pair2 label;
   public final BytePositionFilter reader;
   public final LocalizedText matched;
   public final LocalizedText unmatched;

   public SwitchScaling(int offset, int bit, Pair2 label) {
      super(CommonLabels.INSTANCE.EMPTY);
      this.offset = offset;
      this.bit = bit;
      this.label = label;
      this.reader = new BytePositionFilter(offset, (ByteList)ProtocolsHolder.INSTANCE.listOf(CoreConfig.instance.ofInts(new int[]{bit})));
      this.matched = (LocalizedText)label.getFirst();
      this.unmatched = (LocalizedText)label.getSecond();
   }

   @Override
   public final Option readEmpty(KeyedBytes data) {
      // readEmpty hands the same reader a BitFilter wrapping this instance.
      return this.reader.extract(data, new BitFilter(this));
   }

   @Override
   public final Option compute(KeyedBytes data) {
      BytePositionFilter reader = this.reader;
      byte[] bytes = data.bytes;
      int position;
      // A label is produced only when the offset lies inside the data and the validity mask marks
      // that position. Short or partly valid frames yield an empty option.
      if ((position = reader.position) < bytes.length && BitCheck.isValidIndex(position, data.key.filter)) {
         // the configured bit of the unsigned byte selects between the two labels
         LocalizedText value;
         // Masking with 0xff makes negative bytes unsigned, so bit 7 is testable. Example: bit 3
         // and byte 8 give 8 & 8 = 8, which selects matched.
         if ((NumberUtils.toInt(Integer.valueOf(bytes[reader.position] & 0xff)) & 1 << this.bit) != 0) {
            value = this.matched;
         } else {
            value = this.unmatched;
         }

         return new Description(value);
      }

      return (Option)NoneValue.instance;
   }

   @Override
   public final String productPrefix() {
      return SwitchScaling.class.getSimpleName();
   }

   @Override
   public final int productArity() {
      // Arity 3 matches the three cases of productElement.
      return 3;
   }

   @Override
   public final Object productElement(int n) {
      switch (n) {
         case 0:
            return this.offset;
         case 1:
            return this.bit;
         case 2:
            return this.label;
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
      // Offset, bit and label hash are mixed in the same order that equals compares them, then
      // finalized with the field count 3, so equal instances hash alike.
      int hash = -889275714;
      hash = HashUtil.mixBlock(hash, this.offset);
      hash = HashUtil.mixBlock(hash, this.bit);
      int labelHash = HashUtil.hashObject(this.label);
      hash = HashUtil.mixBlock(hash, labelHash);
      return HashUtil.avalanche(hash, 3);
   }

   @Override
   public final String toString() {
      return BigIntFactory.formatTerm(this);
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof SwitchScaling) {
            SwitchScaling that = (SwitchScaling)other;
            if (this.offset == that.offset && this.bit == that.bit) {
               Pair2 label = this.label;
               Pair2 otherLabel = that.label;
               // Two null labels count as equal.
               if (label == null ? otherLabel == null : label.equals(otherLabel)) {
                  return true;
               }
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final HexDumper emptyResult() {
      return (HexDumper)this.reader;
   }
}
