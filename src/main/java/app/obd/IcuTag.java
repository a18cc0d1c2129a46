/*
 * Singleton CanUdsProtocol named ICU with code 1823 and BodyType.instance.
 */
package app.obd;

public final class IcuTag extends CanUdsProtocol {
   public static IcuTag INSTANCE;

   static {
      new IcuTag();
   }

   public IcuTag() {
      super(1823, "ICU", BodyType.instance, "ICU", "ICU");
      INSTANCE = this;
   }
}
