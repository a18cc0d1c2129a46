/*
 * Marker object for the CAN protocol type: the static initializer creates the instance that the
 * constructor stores in instance, and the product methods report no elements, a fixed hash and the
 * text CAN.
 */
package app.obd;

import java.io.Serializable;

public final class CanProtocol extends ProtocolType implements ProductLike, Serializable {
   public static CanProtocol instance;

   static {
      new CanProtocol();
   }

   public CanProtocol() {
      instance = this;
   }

   @Override
   public final String productPrefix() {
      return CanProtocol.class.getSimpleName();
   }

   @Override
   public final int productArity() {
      return 0;
   }

   @Override
   public final Object productElement(int index) {
      // With arity zero every index is out of range, and the index itself becomes the exception
      // message.
      throw new IndexOutOfBoundsException(Integer.valueOf(index).toString());
   }

   @Override
   public final ProductIterator productIterator() {
      return new ProductIterator(this);
   }

   @Override
   public final int hashCode() {
      return 66480;
   }

   @Override
   public final String toString() {
      return "CAN";
   }
}
