/*
 * Immutable two-element tuple with product-style access and a (first,second) string form. Its
 * equality compares numbers and characters through NumberUtils instead of plain equals. The typed
 * getters convert the stored objects on each call.
 */
package app.obd;

import java.io.Serializable;

public class Pair2 implements Serializable, ProductLike {
   public final Object firstValue;
   public final Object secondValue;
   // The names most callers read the elements by.
   public final Object first;
   public final Object second;

   public final boolean test(Object other) {
      throw null;
   }

   @Override
   public final int productArity() {
      return 2;
   }

   /**
    * Index 0 gives the first element and 1 the second, both read through the overridable getters;
    * any other index, including a negative one, throws IndexOutOfBoundsException carrying the
    * index as text.
    */
   @Override
   public final Object productElement(int index) {
      switch (index) {
         case 0:
            return this.getFirst();
         case 1:
            return this.getSecond();
         default:
            throw new IndexOutOfBoundsException(String.valueOf(index));
      }
   }

   public Object getFirst() {
      return this.firstValue;
   }

   public Object getSecond() {
      return this.secondValue;
   }

   public final Object first() {
      return this.getFirst();
   }

   public final Object second() {
      return this.getSecond();
   }

   // The same elements under the names other callers read them by.
   public final Object getKey() {
      return this.getFirst();
   }

   public final Object key() {
      return this.getFirst();
   }

   public final Object component1() {
      return this.getFirst();
   }

   public final Object getValue() {
      return this.getSecond();
   }

   // The elements unboxed to int, for pairs of numbers (code() is the second).
   public final int firstInt() {
      return NumberUtils.asInt(this.getFirst());
   }

   public final int secondInt() {
      return NumberUtils.asInt(this.getSecond());
   }

   public final int code() {
      return this.secondInt();
   }

   public final Object value() {
      return this.getSecond();
   }

   public final Object component2() {
      return this.getSecond();
   }

   @Override
   public final String toString() {
      // The builder is seeded with the opening parenthesis, and String.valueOf renders null
      // elements as null, so Pair2(1, null) prints (1,null).
      StringBuilder builder = StringBuilders.newBuilder("(", 16);
      builder.append(String.valueOf(this.getFirst()));
      builder.append(",");
      builder.append(String.valueOf(this.getSecond()));
      builder.append(")");
      return builder.toString();
   }

   @Override
   public final String productPrefix() {
      // This prefix differs from the class name, and toString does not use it.
      return "Tuple2";
   }

   @Override
   public final int hashCode() {
      // Hashing is delegated to BigIntFactory.hashTerm over the whole product.
      return BigIntFactory.hashTerm(this);
   }

   @Override
   public final boolean equals(Object other) {
      // Identical references are equal at once; otherwise the other object must be a Pair2 and
      // both elements must match in turn.
      if (this != other) {
         if (other instanceof Pair2) {
            Pair2 that = (Pair2) other;
            Object first = this.getFirst();
            Object otherFirst = that.getFirst();
            boolean firstEqual;
            // The same reference, including two nulls, counts as equal, while a null first element
            // against a non-null one never does.
            if (first == otherFirst) {
               firstEqual = true;
            } else if (first == null) {
               firstEqual = false;
            } else if (first instanceof Number) {
               firstEqual = NumberUtils.numericEquals((Number) first, otherFirst);
            } else if (first instanceof Character) {
               firstEqual = NumberUtils.charEquals((Character) first, otherFirst);
            } else {
               firstEqual = first.equals(otherFirst);
            }

            if (firstEqual) {
               Object second = this.getSecond();
               Object otherSecond = that.getSecond();
               boolean secondEqual;
               if (second == otherSecond) {
                  secondEqual = true;
               } else if (second == null) {
                  secondEqual = false;
               } else if (second instanceof Number) {
                  secondEqual = NumberUtils.numericEquals((Number) second, otherSecond);
               } else if (second instanceof Character) {
                  secondEqual = NumberUtils.charEquals((Character) second, otherSecond);
               } else {
                  secondEqual = second.equals(otherSecond);
               }

               if (secondEqual) {
                  return true;
               }
            }
         }

         return false;
      }

      return true;
   }

   /**
    * Each conversion goes through NumberUtils on every call, and nothing is cached.
    */
   public double firstAsDouble() {
      return NumberUtils.toDouble(this.getFirst());
   }

   public int firstAsInt() {
      return NumberUtils.toInt(this.getFirst());
   }

   public long firstAsLong() {
      return NumberUtils.toLong(this.getFirst());
   }

   public int secondAsInt() {
      return NumberUtils.toInt(this.getSecond());
   }

   @Override
   public final IndexIterator productIterator() {
      return new IndexIterator(this);
   }

   /**
    * Elements are stored as given; nulls are allowed and are handled by equals and toString.
    */
   public Pair2(Object first, Object second) {
      this.firstValue = first;
      this.secondValue = second;
      this.first = first;
      this.second = second;
   }
}
