/*
 * A singleton option value with no elements, a fixed hash code and a fixed string form.
 */
package app.obd;

import java.io.Serializable;

public final class DefaultOpenMode extends OptionBase implements ProductLike, Serializable {
   public static DefaultOpenMode instance;

   static {
      new DefaultOpenMode();
   }

   @Override
   public final String productPrefix() {
      return DefaultOpenMode.class.getSimpleName();
   }

   @Override
   public final int productArity() {
      // With an arity of 0, productElement has no valid index.
      return 0;
   }

   @Override
   public final Object productElement(final int index) {
      // Always throws, and the message is the requested index.
      throw new IndexOutOfBoundsException(Integer.valueOf(index).toString());
   }

   @Override
   public final Descriptor productIterator() {
      return new Descriptor(this);
   }

   @Override
   public final int hashCode() {
      // A constant, so every instance hashes the same.
      return 496222286;
   }

   @Override
   public final String toString() {
      return "DefaultOpenMode";
   }

   public DefaultOpenMode() {
      instance = this;
   }
}
