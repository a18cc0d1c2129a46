/*
 * Singleton holding English/Russian display texts for fuel-system states. The states cover open
 * and closed loop, fuel cut on deceleration or load, table-based engine load, and failure while in
 * open or closed loop. The constructor fills every field and publishes itself as instance, and the
 * static block runs it once when the class loads.
 */
package app.obd;

public final class FuelLoopLabels {

  public FuelLoopLabels() {
    instance = this;
    this.openLoopUnknown = new LocalizedText("Open ???", "Без обр.связи ???");
    this.openLoopTables = new LocalizedText("Open loop (Tables)", "Без обр.связи (табл)");
    this.closedLoopSensor = new LocalizedText("Closed loop (Sensor)", "Обр.связь (датчик)");
    this.fuelCutDeceleration = new LocalizedText("Fuel cut (Deceleration)", "Отсечка");
    this.engineLoadTables = new LocalizedText("Eng. load (Tables)", "Нагрузка (табл)");
    this.fuelCutLoad = new LocalizedText("Fuel cut/Load", "Отсечка/Нагрузка");
    this.failureOpenLoop = new LocalizedText(
        "Failure: Open loop", "Неисправность: без обр.связи");
    this.failureClosedLoop = new LocalizedText(
        "Failure: Closed loop", "Неисправность: обр.связь");
  }

  public final LocalizedText openLoopUnknown;
  public final LocalizedText openLoopTables;
  public final LocalizedText closedLoopSensor;
  public final LocalizedText fuelCutDeceleration;
  public final LocalizedText engineLoadTables;
  public final LocalizedText fuelCutLoad;
  public final LocalizedText failureOpenLoop;
  public final LocalizedText failureClosedLoop;

  /**
   * Not final, and reassigned whenever the constructor runs.
   */
  public static FuelLoopLabels instance;

  static {
    new FuelLoopLabels();
  }
}
