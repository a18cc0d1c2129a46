/*
 * Immutable error value carrying one message string. Instances are compared by message and exposed
 * as a single-element product with the message at index 0. hashCode and toString hand the whole
 * value to BigIntFactory's term helpers.
 */
package app.obd;

import java.io.Serializable;

public final class DataErrorValue extends AbstractFrame implements ValueEnum, Serializable {
   public final String message;

   @Override
   public final String label() {
      // A message of "timeout" gives "DataError(timeout)".
      StringBuilder builder = StringBuilders.create("DataError(", 16);
      builder.append(this.message);
      builder.append(")");
      return builder.toString();
   }

   @Override
   public final String productPrefix() {
      return DataErrorValue.class.getSimpleName();
   }

   @Override
   public final int productArity() {
      return 1;
   }

   @Override
   public final Object productElement(int index) {
      if (index == 0) {
         return this.message;
      }
      // Any index other than 0, such as 1 or -1, throws with the index as its message.
      throw new IndexOutOfBoundsException(Integer.valueOf(index).toString());
   }

   @Override
   public final Descriptor productIterator() {
      Registry.instance.getClass();
      return new Descriptor(this);
   }

   @Override
   public final int hashCode() {
      Registry.instance.getClass();
      return BigIntFactory.hashTerm(this);
   }

   @Override
   public final String toString() {
      Registry.instance.getClass();
      return BigIntFactory.formatTerm(this);
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof DataErrorValue) {
            DataErrorValue value = (DataErrorValue) other;
            // A null message throws NullPointerException here when compared with a different
            // DataErrorValue instance.
            if (this.message.equals(value.message)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   public DataErrorValue(String message) {
      this.message = message;
   }
}
