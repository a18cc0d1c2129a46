package app.obd;

public final class EmptyMarker2 extends MarkerBase {
   public static EmptyMarker2 INSTANCE;

   static {
      // The constructor sets INSTANCE, so this creates the shared instance.
      new EmptyMarker2();
   }

   public EmptyMarker2() {
      INSTANCE = this;
   }
}
