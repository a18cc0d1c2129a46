/*
 * Successful Result holding one value, exposed as a one-field product named "Success". isSuccess
 * is true, getValue returns the value, and setData passes it to the given function. hashCode and
 * toString use BigIntFactory's product helpers, and equals compares the wrapped values.
 */
package app.obd;

import java.io.Serializable;

public final class SuccessResult extends Result implements ValueEnum, Serializable {
   public final Object value;

   @Override
   public final Object productElement(int n) {
      // Only index 0 exists. Other indices throw, with the index as the message.
      switch (n) {
         case 0: {
            return this.value;
         }
         default: {
            throw new IndexOutOfBoundsException(String.valueOf(n));
         }
      }
   }

   public SuccessResult(Object value) {
      super();
      this.value = value;
   }

   @Override
   public final boolean isSuccess() {
      return true;
   }

   @Override
   public final Object getValue() {
      return this.value;
   }

   @Override
   public final void setData(Function data) {
      data.apply(this.value);
   }

   @Override
   public final String productPrefix() {
      return "Success";
   }

   @Override
   public final int productArity() {
      return 1;
   }

   @Override
   public final ProductIterator productIterator() {
      BigIntFactory.INSTANCE.getClass();
      return new ProductIterator(this);
   }

   @Override
   public final int hashCode() {
      BigIntFactory.INSTANCE.getClass();
      return BigIntFactory.productHash(this);
   }

   @Override
   public final String toString() {
      BigIntFactory.INSTANCE.getClass();
      return BigIntFactory.productToString(this);
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof SuccessResult) {
            SuccessResult that = (SuccessResult) other;
            Object value;
            Object otherValue;
            // The same reference, including both null, counts as equal, and a null value never
            // equals a non-null one. Number and Character values go through NumberUtils, and all
            // others use equals.
            if ((value = this.value) == (otherValue = that.value) ? true
                  : value == null ? false
                  : value instanceof Number ? NumberUtils.equalsNumber((Number) value, otherValue)
                  : value instanceof Character ? NumberUtils.equalsChar((Character) value, otherValue) : value.equals(otherValue)) {
               return true;
            }
         }
         return false;
      }
      return true;
   }
}
