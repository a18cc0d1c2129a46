/*
 * Wraps a millisecond count as a one-element product. The arity is 1, element 0 is the long, and
 * equality and hashing depend only on that long. Both toString and productIterator iterate over a
 * new instance holding the same value.
 */
package app.obd;

import java.io.Serializable;

public final class MillisecondsValue implements ProductLike, Serializable {
   public final long millis;

   public MillisecondsValue(long millis2) {
      super();
      this.millis = millis2;
   }

   @Override
   public final String productPrefix() {
      MillisecondsConverter.instance.getClass();
      return "Milliseconds";
   }

   @Override
   public final int productArity() {
      MillisecondsConverter.instance.getClass();
      return 1;
   }

   @Override
   public final Object productElement(int n) {
      long value = this.millis;
      MillisecondsConverter.instance.getClass();
      if (n == 0) {
         // Element 0 comes back boxed as a Long; any other index, including a negative one, throws
         // with the index as its message.
         return value;
      } else {
         throw new IndexOutOfBoundsException(Integer.valueOf(n).toString());
      }
   }

   @Override
   public final IndexIterator productIterator() {
      long value = this.millis;
      MillisecondsConverter.instance.getClass();
      MillisecondsValue copy = new MillisecondsValue(value);
      return new IndexIterator(copy);
   }

   @Override
   public final int hashCode() {
      long value = this.millis;
      MillisecondsConverter.instance.getClass();
      // Long.hashCode xors the high and low halves: 1500 hashes to 1500, while -1 hashes to 0.
      return Long.valueOf(value).hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      long value = this.millis;
      MillisecondsConverter.instance.getClass();
      boolean result;
      // Only another MillisecondsValue with the same count is equal; null fails instanceof and
      // gives false.
      if (other instanceof MillisecondsValue) {
         MillisecondsValue that = (MillisecondsValue)other;
         if (value == that.millis) {
            result = true;
            return result;
         }
      }

      result = false;
      return result;
   }

   @Override
   public final String toString() {
      long value = this.millis;
      MillisecondsConverter.instance.getClass();
      MillisecondsValue copy = new MillisecondsValue(value);
      IndexIterator it = new IndexIterator(copy);
      // With a single element the separator never appears, so 1500 prints as Milliseconds(1500).
      return it.mkString("Milliseconds(", ",", ")");
   }
}
