/*
 * Singleton CAN UDS protocol entry for the DC-DC converter: code 1808, powertrain group.
 */
package app.obd;

public final class DcdcConverter extends CanUdsProtocol {
    public static DcdcConverter INSTANCE;

   static {
      new DcdcConverter();
   }

   public DcdcConverter() {
      super(1808, "DCDC", PowertrainGroup.INSTANCE, "ISG converter/DC-DC inverter", "ISG converter/DC-DC inverter");
      INSTANCE = this;
   }
}
