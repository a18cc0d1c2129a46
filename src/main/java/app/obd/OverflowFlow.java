/*
 * The ISO-TP flow status overflow (2).
 */
package app.obd;

public final class OverflowFlow extends CodeHolder {
   public static OverflowFlow INSTANCE;

   static {
      new OverflowFlow();
   }

   public OverflowFlow() {
      super(2);
      INSTANCE = this;
   }
}
