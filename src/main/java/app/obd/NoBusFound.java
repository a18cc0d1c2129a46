/*
 * Case object for the bus-scan result where no bus was found, with product-style accessors
 * describing it as having no elements.
 */
package app.obd;

import java.io.Serializable;

public final class NoBusFound extends BusScanResult implements ProductLike, Serializable {
   public static NoBusFound INSTANCE;

   static {
      new NoBusFound();
   }

   public NoBusFound() {
      INSTANCE = this;
   }

   public String productPrefix() {
      return NoBusFound.class.getSimpleName();
   }

   public int productArity() {
      return 0;
   }

   /**
    * With arity 0 every index is out of range, so this always throws IndexOutOfBoundsException.
    */
   public Object productElement(int x) {
      throw new IndexOutOfBoundsException(Integer.valueOf(x).toString());
   }

   @Override
   public IndexIterator productIterator() {
      BigIntFactory.instance.getClass();
      return new IndexIterator(this);
   }

   public int hashCode() {
      // A fixed constant, identical for every instance.
      return 1973368291;
   }

   public String toString() {
      return "NoBusFound";
   }
}
