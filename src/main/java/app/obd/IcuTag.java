package app.obd;

public final class IcuTag extends EngineBase {
   public static IcuTag INSTANCE;

   static {
      // The single instance is created here, and its constructor publishes it in INSTANCE.
      new IcuTag();
   }

   public IcuTag() {
      super(1823, "ICU", Levels.DEFAULT_LEVEL, "ICU", "ICU");
      INSTANCE = this;
   }
}
