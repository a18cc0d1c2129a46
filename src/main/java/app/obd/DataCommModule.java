/*
 * Singleton UDS-over-CAN module entry with id 1937, under BodyType, built once at class load.
 */
package app.obd;

public final class DataCommModule extends CanUdsProtocol {
  public static DataCommModule instance;

  static {
    new DataCommModule();
  }

  public DataCommModule() {
    super(1937, "DCM", BodyType.instance, "Data communication module", "Data communication module");
    instance = this;
  }
}
