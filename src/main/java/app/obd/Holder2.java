package app.obd;

public final class Holder2 {
   public static Holder2 INSTANCE;
   // Holder2 also serves as a mutable box: value is what its callers read and set.
   public Object value;

   static {
      // The single instance is created here, and its constructor publishes it in INSTANCE.
      new Holder2();
   }

   public Holder2() {
      INSTANCE = this;
   }

   public Holder2(Object value) {
      this.value = value;
   }
}
