/*
 * Wraps an mjt: jcu() and ydd() both call ydd(1, ika.ydd) on this.ydd.ydd.ydd.c8i, and ydd() then
 * returns hdb.ydd.
 */
package pc;

import java.io.Serializable;

public final class k4x extends qhz implements Serializable {
   public final mjt ydd;

   public k4x(mjt cont) {
      super();
      this.ydd = cont;
   }

   @Override
   public void jcu() {
      this.ydd.ydd.ydd.c8i.ydd(1, ika.ydd);
   }

   @Override
   public Object ydd() {
      this.ydd.ydd.ydd.c8i.ydd(1, ika.ydd);
      return hdb.ydd;
   }
}
