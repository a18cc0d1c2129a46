/*
 * Single-field term that wraps any value. fail() turns it into a Description of that value, and
 * hashing, printing and equality all go through the wrapped value.
 */
package app.obd;

import java.io.Serializable;

public final class ValueWrapper extends Term implements ValueEnum, Serializable {
   public final Object value;

   @Override
   public final Option fail() {
      return new Description(this.value);
   }

   @Override
   public final String productPrefix() {
      return ValueWrapper.class.getSimpleName();
   }

   @Override
   public final int productArity() {
      return 1;
   }

   @Override
   public final Object productElement(int index) {
      switch (index) {
         case 0:
            return this.value;
         default:
            throw new IndexOutOfBoundsException(Integer.valueOf(index).toString());
      }
   }

   @Override
   public final IndexIterator productIterator() {
      return new IndexIterator(this);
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
   public final boolean equals(Object other) {
      // Identical references are equal. Two null values are equal, and a null never equals a
      // non-null.
      if (this != other) {
         if (other instanceof ValueWrapper) {
            ValueWrapper wrapper = (ValueWrapper)other;
            Object mine = this.value;
            Object theirs = wrapper.value;
            if (mine == null) {
               if (theirs != null) {
                  return false;
               }
            } else if (mine != theirs) {
               // Numbers and characters are compared through NumberUtils.numericEquals and
               // charEquals instead of equals. Any other value uses its own equals, called on this
               // side only.
               if (mine instanceof Number) {
                  if (!NumberUtils.numericEquals((Number)mine, theirs)) {
                     return false;
                  }
               } else if (mine instanceof Character) {
                  if (!NumberUtils.charEquals((Character)mine, theirs)) {
                     return false;
                  }
               } else if (!mine.equals(theirs)) {
                  return false;
               }
            }

            return true;
         } else {
            return false;
         }
      } else {
         return true;
      }
   }

   /**
    * The value is stored as given, null included.
    */
   public ValueWrapper(Object value) {
      this.value = value;
   }
}
