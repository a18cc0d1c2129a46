/*
 * Single localized item whose two constructor strings are both "OBD-II", stored in INSTANCE.
 */
package app.obd;

public final class Obd2Protocol extends LocalizedItem {
   public static Obd2Protocol INSTANCE;
    public static Obd2Protocol instance;

   static {
      new Obd2Protocol();
   }

   public Obd2Protocol() {
      super("OBD-II", "OBD-II");
      INSTANCE = this;
      instance = this;
   }
}
