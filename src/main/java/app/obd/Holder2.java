package app.obd;

public final class Holder2 {
   public static Holder2 INSTANCE;

   static {
      // The single instance is created here, and its constructor publishes it in INSTANCE.
      new Holder2();
   }

   public Holder2() {
      INSTANCE = this;
   }
}
