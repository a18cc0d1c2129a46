package app.obd;

public final class DataCommModule extends ModuleBase {
  public static DataCommModule instance;

  static {
    new DataCommModule();
  }

  /**
   * Module id 1937 with the code "DCM". instance holds the last object constructed.
   */
  public DataCommModule() {
    super(1937, "DCM", Categories.COMMUNICATION, "Data communication module", "Data communication module");
    instance = this;
  }
}
