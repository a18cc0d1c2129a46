/*
 * Exception value that carries the worker selector whose restart was requested. Its message reads
 * Worker selector restart (selector), and equality, hashing and the product accessors all use that
 * single field.
 */
package app.obd;

import java.io.Serializable;

public final class SelectorRestartTask extends ConfigurableException implements ValueEnum, Serializable {
   public final Option selector;

   @Override
   public final String productPrefix() {
      return SelectorRestartTask.class.getSimpleName();
   }

   @Override
   public final int productArity() {
      return 1;
   }

   @Override
   public final Object productElement(int index) {
      if (index == 0) {
         return this.selector;
      }
      throw new IndexOutOfBoundsException(Integer.valueOf(index).toString());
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
   public final boolean equals(Object other) {
      // The same reference is equal at once. Otherwise only another SelectorRestartTask whose
      // selector equals this one counts, and two null selectors count as equal.
      if (this != other) {
         if (other instanceof SelectorRestartTask) {
            SelectorRestartTask task = (SelectorRestartTask)other;
            Option mine = this.selector;
            Option theirs = task.selector;
            if (mine == null) {
               if (theirs != null) {
                  return false;
               }
            } else if (!mine.equals(theirs)) {
               return false;
            }

            return true;
         } else {
            return false;
         }
      } else {
         return true;
      }
   }

   public SelectorRestartTask(Option selector) {
      // A null selector gives the message Worker selector restart (null), because String.valueOf
      // renders null that way.
      super(StringBuilders.newBuilder("Worker selector restart (", 16).append(String.valueOf(selector)).append(")").toString());
      this.selector = selector;
   }
}
