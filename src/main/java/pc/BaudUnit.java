package pc;

import java.io.Serializable;

public final class BaudUnit extends zfs implements Serializable {
   public static final BaudUnit INSTANCE = new BaudUnit();

   public final String toString() {
      return "Baud";
   }

   /**
    * Converts the argument to an int and wraps it in a new jn1.
    */
   public final Object ydd(Object p1) {
      int rate = bj.rxu(p1);
      return new jn1(rate);
   }

   public BaudUnit() {
      super();
   }
}
