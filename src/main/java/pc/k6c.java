/*
 * Tests a bit number against the stored mask; mask 5 gives true for 0 and 2 and false for 1.
 */
package pc;

import java.io.Serializable;

public final class k6c extends qo2 implements Serializable {
   public final int ydd;

   public k6c(int mask) {
      super();
      this.ydd = mask;
   }

   @Override
   public Object ydd(Object value) {
      int bit = bj.rxu(value);
      // Java uses only the shift's low five bits, so 32 tests bit 0 again.
      return (this.ydd & 1 << bit) != 0;
   }
}
