/*
 * Wraps one value as a one-field product named "Left", so generic product helpers can hash, print
 * and iterate it through productPrefix, productArity and productElement. Equality compares the
 * wrapped values, and numbers and characters go through NumberUtils instead of plain equals.
 */
package app.obd;

import java.io.Serializable;

public final class LeftValue extends AbstractCodec implements ProductLike, Serializable {
   public final Object value;

   public LeftValue(Serializable value) {
      super();
      this.value = value;
   }

   @Override
   public final String productPrefix() {
      return "Left";
   }

   @Override
   public final int productArity() {
      return 1;
   }

   @Override
   public final Object productElement(int index) {
      // Only index 0 exists because the arity is 1. Any other index, including a negative one,
      // throws with the index as the message.
      if (index == 0) {
         return this.value;
      }
      throw new IndexOutOfBoundsException(Integer.valueOf(index).toString());
   }

   @Override
   public final ProductIterator productIterator() {
      return new ProductIterator(this);
   }

   @Override
   public final int hashCode() {
      return BigIntFactory.hashCodeOf(this);
   }

   @Override
   public final String toString() {
      return BigIntFactory.toStringOf(this);
   }

   @Override
   public final boolean equals(Object o) {
      // The same reference returns true at once. A null wrapped value equals only another null,
      // because the identity test catches two nulls before the null branch returns false.
      if (this != o) {
         if (o instanceof LeftValue) {
            LeftValue other = (LeftValue) o;
            Object value = this.value;
            Object otherValue = other.value;
            // Numbers and characters are compared by value
            if (value == otherValue ? true
                  : value == null ? false
                  : value instanceof Number ? NumberUtils.numericEquals((Number) value, otherValue)
                  : value instanceof Character ? NumberUtils.charEquals((Character) value, otherValue)
                  : value.equals(otherValue)) {
               return true;
            }
         }
         return false;
      }
      return true;
   }
}
