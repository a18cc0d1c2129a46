/*
 * Failed Result holding a throwable. getValue rethrows it, and toFailure flips it into a
 * SuccessResult that carries the cause. The product methods, hash, string form and equality all
 * work on that single cause.
 */
package app.obd;

import java.io.Serializable;

public final class FailureValue extends Result implements ProductLike, Serializable {
   public final Throwable cause;

   @Override
   public final Object getValue() {
      // sneakyThrow always throws, so the outer throw is never reached; it only gives the method a
      // form the compiler accepts, and checked causes leave without being declared.
      throw sneakyThrow(this.cause);
   }

   @Override
   public final Result toFailure() {
      // The cause itself becomes the success value of the returned result.
      return new SuccessResult(this.cause);
   }

   @Override
   public final String productPrefix() {
      return "Failure";
   }

   @Override
   public final int productArity() {
      return 1;
   }

   @Override
   public final Object productElement(int index) {
      switch (index) {
         case 0:
            return this.cause;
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
         if (other instanceof FailureValue) {
            FailureValue that = (FailureValue) other;
            Throwable cause = this.cause;
            Throwable otherCause = that.cause;
            // Throwable does not override equals, so unless a cause's class does, two failures are
            // equal only when they hold the same throwable instance; two null causes count as
            // equal.
            if (cause == null ? otherCause == null : cause.equals(otherCause)) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   public FailureValue(Throwable cause) {
      this.cause = cause;
   }

   // Rethrows a checked throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased at runtime, so the throwable is thrown unchanged whatever its
      // checked type.
      throw (T) thrown;
   }
}
