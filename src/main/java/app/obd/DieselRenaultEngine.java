/*
 * Defines one KwpProtocol engine entry, built in the static block, which stores itself in
 * instance; the constructor passes 0x7A, a short name, EngineType.instance and English and Russian
 * descriptions.
 */
package app.obd;

/**
 * Diesel Renault engine
 */
public final class DieselRenaultEngine extends KwpProtocol {

  public static DieselRenaultEngine instance;

  static {
    new DieselRenaultEngine();
  }

  public DieselRenaultEngine() {
    super(
      0x7A,
      "Diesel-R Engine",
      EngineType.instance,
      "Diesel Renault engine",
      "Дизельный двигатель Renault"
    );

    DieselRenaultEngine.instance = this;
  }
}
