/*
 * The ISO-TP flow status continue-to-send (0).
 */
package app.obd;

public final class ContinueFlow extends CodeHolder {
   public static ContinueFlow INSTANCE;

   static {
      new ContinueFlow();
   }

   /**
    * Flow status code 0; the static block creates the object that INSTANCE holds.
    */
   public ContinueFlow() {
      super(0);
      INSTANCE = this;
   }
}
