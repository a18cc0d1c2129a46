package app.obd;

// Protocol provider whose model is a ListBuffer.
public final class ProtocolsHolder extends ProtocolProvider {
   public static ProtocolsHolder INSTANCE;

   static {
      // Loading the class sets INSTANCE through the constructor.
      new ProtocolsHolder();
   }

   public ProtocolsHolder() {
      super();
      INSTANCE = this;
   }

   @Override
   public final ItemSink createModel() {
      // Each call returns a new sink rather than a shared one.
      return new ListBuffer();
   }
}
