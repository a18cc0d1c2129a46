/*
 * Powertrain category for engine and automatic transmission; each construction replaces the shared
 * static instance.
 */
package app.obd;

public final class PowertrainCategory extends KwpProtocol {
   public static PowertrainCategory instance = new PowertrainCategory();

   public PowertrainCategory() {
      super(1, "Powertrain", PowertrainGroup.instance, "Engine and automatic transmission", "Силовая установка (двигатель и трансмиссия)");
      instance = this;
   }
}
