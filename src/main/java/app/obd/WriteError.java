/*
 * Singleton failure value with no fields. The static block creates it and the constructor sets
 * INSTANCE. Its product methods report the name and zero fields, and its hash and text are fixed.
 */
package app.obd;

import java.io.Serializable;

public final class WriteError extends FailureBase implements ProductLike, Serializable {
   public static WriteError INSTANCE;

   // the constructor registers the shared instance
   static {
      new WriteError();
   }

   public WriteError() {
      INSTANCE = this;
   }

   @Override
   public String productPrefix() {
      return WriteError.class.getSimpleName();
   }

   @Override
   public int productArity() {
      return 0;
   }

   @Override
   public Object productElement(int index) {
      // With no fields, any index throws.
      throw new IndexOutOfBoundsException(Integer.valueOf(index).toString());
   }

   @Override
   public Descriptor productIterator() {
      return new Descriptor(this);
   }

   @Override
   public int hashCode() {
      return 1333295497;
   }

   @Override
   public String toString() {
      return "WriteError";
   }
}
