/*
 * Singleton CAN message with id 2020 and short name BMU/AuxPower, grouped under EngineType, with
 * an English title and a second localized title.
 */
package app.obd;

public final class BatteryAuxPower extends CanMessage {
  public static BatteryAuxPower instance;

  static {
    // The static block builds the one instance at class load, and the constructor stores it.
    new BatteryAuxPower();
  }

  public BatteryAuxPower() {
    super(2020, "BMU/AuxPower", EngineType.instance, "Battery/Hybrid (Auxiliary Power)",
        "\u0411\u0430\u0442\u0430\u0440\u0435\u044f/\u0413\u0438\u0431\u0440\u0438\u0434 (\u0412\u0441\u043f\u043e\u043c\u043e\u0433\u0430\u0442\u0435\u043b\u044c\u043d\u0430\u044f \u0441\u0438\u043b\u043e\u0432\u0430\u044f \u0443\u0441\u0442\u0430\u043d\u043e\u0432\u043a\u0430)");
    instance = this;
  }
}
