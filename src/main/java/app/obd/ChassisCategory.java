/*
 * Creates the one chassis category, named in English and Russian, when the class loads and
 * publishes it through both static fields.
 */
package app.obd;

public final class ChassisCategory extends LocalizedItem {
  public static ChassisCategory INSTANCE;
    public static ChassisCategory instance;

  static {
    new ChassisCategory();
  }

  public ChassisCategory() {
    super("Chassis", "Шасси");
    INSTANCE = this;
    instance = this;
  }
}
