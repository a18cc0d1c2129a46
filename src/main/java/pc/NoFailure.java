/*
 * Singleton with the label "No failure" in English and Russian, passed to a8j with false and 3. It
 * reports zero elements, so k2y throws for every index, and its hash code is a fixed constant.
 */
package pc;

import java.io.Serializable;

public final class NoFailure extends a8j implements veh, Serializable {
   public static NoFailure instance;

   public NoFailure() {
      super(new x11("No failure", "Ошибки нет"), false, 3);
      instance = this;
   }

   public String u1a() {
      return NoFailure.class.getSimpleName();
   }

   public int g1s() {
      return 0;
   }

   public Object k2y(int index) {
      throw new IndexOutOfBoundsException(Integer.valueOf(index).toString());
   }

   public c34 vb5() {
      return new c34(this);
   }

   public int hashCode() {
      return 976068008;
   }

   static {
      new NoFailure();
   }
}
