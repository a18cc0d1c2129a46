package app.obd;

import java.io.Serializable;

public final class BaudRateMapper extends AbstractFunction implements Serializable {
   public static final BaudRateMapper instance = new BaudRateMapper();

   public final String toString() {
      return "Baud";
   }

   /**
    * Converts the argument to an int and wraps it in a new BaudRate2.
    */
   public final Object apply(Object p1) {
      int rate = NumberUtils.toInt(p1);
      return new BaudRate2(rate);
   }

   public BaudRateMapper() {
      super();
   }
}
