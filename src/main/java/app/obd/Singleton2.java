/*
 * Builds BorderPanels. The static block creates one object, and the constructor publishes it as
 * instance.
 */
package app.obd;

import java.io.Serializable;

public final class Singleton2 implements Serializable {
   public static Singleton2 instance;
   static {
      new Singleton2();
   }

   public Singleton2() {
      instance = this;
   }

   /**
    * A new BorderPanel, filled by build before it is returned.
    */
   public static BorderPanel create(AbstractFunction build) {
      BorderPanel panel = new BorderPanel();
      build.apply(panel);
      return panel;
   }
}
