/*
 * Immutable wrapper of a single int code, which is also the only product element; equals and
 * hashCode depend on code alone, and toString delegates to BigIntFactory.formatTerm.
 */
package app.obd;

import java.io.Serializable;

public final class ServiceId extends EmptyBase implements Product, Serializable {
   public final int code;

   public ServiceId(int code) {
      super();
      this.code = code;
   }

   @Override
   public String productPrefix() {
      return ServiceId.class.getSimpleName();
   }

   @Override
   public int productArity() {
      return 1;
   }

   @Override
   public Object productElement(int index) {
      if(index == 0) {
         // Returned boxed as an Integer, since the method's result type is Object.
         return code;
      } else {
         throw new IndexOutOfBoundsException(Integer.valueOf(index).toString());
      }
   }

   @Override
   public IndexIterator productIterator() {
      return new IndexIterator(this);
   }

   @Override
   public int hashCode() {
      // Mixes code into a fixed seed and finalizes with 1, the arity, so equal codes always give
      // equal hashes, matching equals.
      return HashUtil.avalanche(HashUtil.mixBlock(-889275714, this.code), 1);
   }

   @Override
   public String toString() {
      return BigIntFactory.formatTerm(this);
   }

   @Override
   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof ServiceId) {
            ServiceId serviceId = (ServiceId)other;
            if(this.code == serviceId.code) {
               return true;
            }
         }
         return false;
      }
      return true;
   }
}
