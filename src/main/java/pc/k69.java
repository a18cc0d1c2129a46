/*
 * A zero-element singleton result value. The static block at the end of the class creates it, and
 * the constructor stores it in ydd.
 */
package pc;

import java.io.Serializable;

public final class k69 extends btq implements Serializable, veh {
   public static k69 ydd;

   public k69() {
      ydd = this;
   }

   @Override
   public String u1a() {
      return k69.class.getSimpleName();
   }

   @Override
   public int g1s() {
      return 0;
   }

   /**
    * Because g1s returns 0, any index throws IndexOutOfBoundsException.
    */
   @Override
   public Object k2y(int index) {
      StringBuilder message = new StringBuilder();
      throw new IndexOutOfBoundsException(message.append(index).toString());
   }

   @Override
   public c34 vb5() {
      qq5.ydd.getClass();
      return new c34(this);
   }

   @Override
   public int hashCode() {
      return -1448974217;
   }

   @Override
   public String toString() {
      return "NoTransportELM327Result";
   }

   static {
      new k69();
   }
}
