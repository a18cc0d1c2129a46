/*
 * Immutable pair of an engine descriptor and an optional value with product-style access. Hashing
 * and the string form are delegated to BigIntFactory, and equality compares both fields with null
 * handling.
 */
package app.obd;

import java.io.Serializable;

public final class KeyValuePair implements ProductLike, Serializable {
   public final EngineDescriptor key;
   public final Option value;

   @Override
   public final String productPrefix() {
      return KeyValuePair.class.getSimpleName();
   }

   @Override
   public final int productArity() {
      return 2;
   }

   @Override
   public final Object productElement(int index) {
      // Index 0 is the key and 1 the value; any other index throws IndexOutOfBoundsException with
      // the index as text.
      switch (index) {
         case 0:
            return this.key;
         case 1:
            return this.value;
         default:
            throw new IndexOutOfBoundsException(String.valueOf(index));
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
      if (this != other) {
         if (other instanceof KeyValuePair) {
            KeyValuePair that = (KeyValuePair) other;
            EngineDescriptor key = this.key;
            EngineDescriptor otherKey = that.key;
            // The key is checked first, and the value only if the keys match; two nulls count as
            // equal, while a null against a non-null never does.
            if (key == null ? otherKey == null : key.equals(otherKey)) {
               Option value = this.value;
               Option otherValue = that.value;
               if (value == null ? otherValue == null : value.equals(otherValue)) {
                  return true;
               }
            }
         }

         return false;
      }

      return true;
   }

   /**
    * Both fields are stored as given and may be null.
    */
   public KeyValuePair(EngineDescriptor key, Option value) {
      this.key = key;
      this.value = value;
   }
}
