/*
 * Singleton CAN message entry for code 2022 in the powertrain group, with the same short and long
 * description.
 */
package app.obd;

public final class CngLpg extends CanMessage {
   public static CngLpg INSTANCE;

   static {
      // The constructor stores itself in INSTANCE, so loading the class fills it.
      new CngLpg();
   }

   public CngLpg() {
      super(2022, "CNG/LPG", PowertrainGroup.INSTANCE, "Compressed natural/Liquefied petroleum gas control", "Compressed natural/Liquefied petroleum gas control");
      INSTANCE = this;
   }
}
