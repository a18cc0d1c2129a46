/*
 * Fills an interpolated string by merging a list of literal parts with argument values, one
 * argument between each pair of neighbouring parts. The product methods expose the parts list as
 * the single field, and equality compares the parts lists.
 */
package app.obd;

import java.io.Serializable;
import java.util.NoSuchElementException;

public final class StringInterpolation implements ProductLike, Serializable {
   public final ByteList parts;

   public StringInterpolation(ByteList parts) {
      this.parts = parts;
   }

   /**
    * Each part goes through StringUnescaper before it is appended, and each argument is appended
    * with StringBuilder.append.
    */
   public final String interpolate(PrimitiveArray args) {
      StringUnescaper unescaper = new StringUnescaper();
      // There must be exactly one more part than arguments, e.g. parts "a=", ", b=" and "" with
      // arguments 1 and 2 give "a=1, b=2".
      if (this.parts.length() == args.length() + 1) {
         ImmutableHashMap partIterator = this.parts.iterator();
         int index = 0;
         int count = args.length();
         // The first part starts the text, so with no arguments the result is that part alone.
         StringBuilder builder = new StringBuilder((String) unescaper.apply(partIterator.next()));
         while (index < count) {
            if (index >= count) {
               throw new NoSuchElementException("next on empty iterator");
            }
            Object arg = args.get(index);
            index++;
            builder.append(arg);
            builder.append((String) unescaper.apply(partIterator.next()));
         }
         return builder.toString();
      }
      // A count mismatch throws, e.g. one argument for three parts gives "wrong number of
      // arguments (1) for interpolated string with 3 parts".
      StringBuilder message = StringBuilders.create("wrong number of arguments (", 16);
      message.append(String.valueOf(args.length()));
      message.append(") for interpolated string with ");
      message.append(String.valueOf(this.parts.length()));
      message.append(" parts");
      throw new IllegalArgumentException(message.toString());
   }

   @Override
   public String productPrefix() {
      return "StringContext";
   }

   @Override
   public int productArity() {
      return 1;
   }

   @Override
   public Object productElement(int index) {
      if (index == 0) {
         return this.parts;
      }
      throw new IndexOutOfBoundsException(Integer.valueOf(index).toString());
   }

   @Override
   public Descriptor productIterator() {
      return new Descriptor(this);
   }

   public boolean canEqual(Object other) {
      throw null;
   }

   @Override
   public int hashCode() {
      return BigIntFactory.hashTerm(this);
   }

   @Override
   public String toString() {
      return BigIntFactory.formatTerm(this);
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof StringInterpolation) {
            StringInterpolation that = (StringInterpolation) other;
            ByteList parts = this.parts;
            ByteList otherParts = that.parts;
            // The parts lists are compared by equals, and two null lists count as equal.
            if (parts == null ? otherParts == null : parts.equals(otherParts)) {
               return true;
            }
         }
         return false;
      }
      return true;
   }
}
