/*
 * Singleton unit named History with no components. g1s is 0, so every k2y index throws, and the
 * hash is a fixed constant.
 */
package pc;

import java.io.Serializable;

public final class HistoryUnit extends fy implements veh, Serializable {
   public static final HistoryUnit INSTANCE = new HistoryUnit();

   public final String u1a() {
      return HistoryUnit.class.getSimpleName();
   }

   public final int g1s() {
      return 0;
   }

   public final Object k2y(int n) {
      throw new IndexOutOfBoundsException(String.valueOf(n));
   }

   public final c34 vb5() {
      qq5.ydd.getClass();
      return new c34(this);
   }

   public final int hashCode() {
      return -1808859011;
   }

   public HistoryUnit() {
      super(new x11("History", "\u0418\u0441\u0442\u043e\u0440\u0438\u044f"), false, 1);
   }
}
