/*
 * A descriptor for the high-voltage battery management unit, registered under 1814 in the BATTERY
 * category.
 */
package app.obd;

public final class BatteryBmuDescriptor extends DescriptorBase {
  public static BatteryBmuDescriptor instance;

  static {
    new BatteryBmuDescriptor();
  }

  public BatteryBmuDescriptor() {
    super(1814, "HV BMU", Category.BATTERY, "High-voltage battery management unit", "High-voltage battery management unit");
    instance = this;
  }
}
