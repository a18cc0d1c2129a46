/*
 * Creates one protocol entry with id 92, labelled TPMS under the chassis category, when the class
 * loads and publishes it in INSTANCE.
 */
package app.obd;

public final class TirePressureMonitor2 extends KwpProtocol {
  public static TirePressureMonitor2 INSTANCE;

  static {
    new TirePressureMonitor2();
  }

  public TirePressureMonitor2() {
    // Reading ChassisCategory.instance runs that class's static block first, so the category is
    // already set when it is passed here.
    super(92, "TPMS", ChassisCategory.instance, "Tire-pressure monitoring system", "Контроль давления в шинах");
    INSTANCE = this;
  }
}
