package app.obd;

public final class SccSystem extends KwpProtocol {
   public static SccSystem INSTANCE;

   // the constructor registers the shared instance
   static {
      new SccSystem();
   }

   public SccSystem() {
      // Id 39, code SCC, and both display names are the same.
      super(39, "SCC", ChassisCategory.INSTANCE, "SCC", "SCC");
      INSTANCE = this;
   }
}
