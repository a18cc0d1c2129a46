/*
 * Describes a value by index, label and length. Parsing is delegated to a TwoByteReader built from
 * the index, which is given a ChecksumFunction wrapping this descriptor. Equality, hashing and the
 * product view all treat the value as a four-element record whose last element is the constant 0.
 */
package app.obd;

import java.io.Serializable;

public final class SequencedValue extends NamedBase implements ProductLike, Serializable {
   public final int index;
   public final LocalizedText label;
   public final int length;
   public final TwoByteReader parser;

   public SequencedValue(int index, LocalizedText label, int length) {
      super(label);
      this.index = index;
      this.label = label;
      this.length = length;
      // The parser is built once from the final index, so it always matches this descriptor's
      // index.
      this.parser = new TwoByteReader(this.index);
   }

   @Override
   public final Option evaluate(KeyedBytes data) {
      return this.parser.decode(data, new ChecksumFunction(this));
   }

   @Override
   public final String toString() {
      return BigIntFactory.formatTerm(this);
   }

   @Override
   public final int hashCode() {
      // Mixes a fixed seed with the index, the label's hash, the length and the constant 0
      // standing for the fourth product element, then finalises for four elements.
      int hash = HashUtil.mix(-889275714, this.index);
      hash = HashUtil.mix(hash, HashUtil.hashObject(this.label));
      hash = HashUtil.mix(hash, this.length);
      hash = HashUtil.mix(hash, 0);
      return HashUtil.avalanche(hash, 4);
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof SequencedValue) {
            SequencedValue that = (SequencedValue) other;
            // Compares the same three varying fields that hashCode mixes, so equal descriptors
            // always hash alike.
            if (this.index == that.index && this.label.equals(that.label) && this.length == that.length) {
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
      return SequencedValue.class.getSimpleName();
   }

   @Override
   public final int productArity() {
      return 4;
   }

   @Override
   public final Object productElement(int index) {
      switch (index) {
         case 0:
            return this.index;
         case 1:
            return this.label;
         case 2:
            return this.length;
         case 3:
            return 0;
         default:
            throw new IndexOutOfBoundsException(String.valueOf(index));
      }
   }

   @Override
   public final HexDumper emptyResult() {
      return this.parser;
   }

   @Override
   public final Descriptor productIterator() {
      return new Descriptor(this);
   }
}
