/*
 * Singleton context factory whose createHandle returns a new ListBuffer on each call, never a
 * shared one.
 */
package app.obd;

public final class Ascii2 extends ContextFactory {
   public static Ascii2 instance;
   public static Ascii2 INSTANCE;

   @Override
   public final ItemSink createHandle() {
      return new ListBuffer();
   }

   public Ascii2() {
      instance = this;
      INSTANCE = this;
   }

   static {
      new Ascii2();
   }
}
