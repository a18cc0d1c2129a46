/*
 * Singleton flag that is never enabled and carries no fields. The static block builds the
 * instance, and its constructor sets INSTANCE. The product methods report a name and zero fields,
 * while hashing and printing return fixed values.
 */
package app.obd;

import java.io.Serializable;

public final class SkipSourceState extends AbstractFlag implements ProductLike, Serializable {
   public static SkipSourceState INSTANCE;

   // the constructor registers the shared instance
   static {
      new SkipSourceState();
   }

   public SkipSourceState() {
      INSTANCE = this;
   }

   @Override
   public boolean isEnabled() {
      return false;
   }

   @Override
   public String productPrefix() {
      return SkipSourceState.class.getSimpleName();
   }

   @Override
   public int productArity() {
      return 0;
   }

   @Override
   public Object productElement(int index) {
      // There are no fields, so every index is out of range.
      throw new IndexOutOfBoundsException(Integer.valueOf(index).toString());
   }

   @Override
   public Descriptor productIterator() {
      return new Descriptor(this);
   }

   @Override
   public int hashCode() {
      return 419539479;
   }

   @Override
   public String toString() {
      return "SkipSourceState";
   }
}
