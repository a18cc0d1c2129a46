package app.obd;

public final class SharedInstance2 {
   public static SharedInstance2 INSTANCE;

   static {
      new SharedInstance2();
   }

   /**
    * INSTANCE always refers to the most recently constructed object.
    */
   public SharedInstance2() {
      INSTANCE = this;
   }
}
