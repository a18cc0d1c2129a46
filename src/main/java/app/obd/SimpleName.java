/*
 * Value-like wrapper of one label string: a product of arity 1 whose only element is the label.
 * Equality compares labels, while the hash and text form are computed by BigIntFactory from the
 * whole term.
 */
package app.obd;

import java.io.Serializable;

public final class SimpleName extends DataItem implements ValueEnum, Serializable {
   public final String label;

   public SimpleName(String label) {
      this.label = label;
   }

   @Override
   public final String productPrefix() {
      return SimpleName.class.getSimpleName();
   }

   @Override
   public final int productArity() {
      return 1;
   }

   @Override
   public final Object productElement(int n) {
      // Index 0 is the only valid element; any other index throws.
      if (n == 0) {
         return this.label;
      }
      throw new IndexOutOfBoundsException(Integer.valueOf(n).toString());
   }

   @Override
   public final Descriptor productIterator() {
      return new Descriptor(this);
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
         if (other instanceof SimpleName) {
            SimpleName that = (SimpleName) other;
            String label = this.label;
            String otherLabel = that.label;
            // Null-aware comparison: two null labels are equal, and a null label never equals a
            // non-null one.
            if (label == null ? otherLabel == null : label.equals(otherLabel)) {
               return true;
            }
         }
         return false;
      }
      return true;
   }
}
