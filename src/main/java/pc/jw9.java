/*
 * Wraps an int and, on each call to ydd, returns a new jgt built from that int.
 */
package pc;

import java.io.Serializable;

public final class jw9 extends r6c implements Serializable {
   public final int ydd;

   public jw9(int value) {
      super();
      this.ydd = value;
   }

   @Override
   public final Object ydd() {
      return new jgt(this.ydd);
   }
}
