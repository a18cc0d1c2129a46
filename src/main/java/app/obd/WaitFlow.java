/*
 * The ISO-TP flow status wait (1).
 */
package app.obd;

public final class WaitFlow extends CodeHolder {
   public static WaitFlow INSTANCE;

   static {
      new WaitFlow();
   }

   public WaitFlow() {
      super(1);
      INSTANCE = this;
   }
}
