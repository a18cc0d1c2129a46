package app.obd;

public final class EmptyMarker2 extends MarkerBase {
   public static EmptyMarker2 INSTANCE;

   static {
      // The constructor sets INSTANCE, so this creates the shared instance.
      new EmptyMarker2();
   }

   public EmptyMarker2() {
      super(2); // FT_PURGE_TX, the transmit buffer flag (ZeroMarker is FT_PURGE_RX)
      INSTANCE = this;
   }
}
