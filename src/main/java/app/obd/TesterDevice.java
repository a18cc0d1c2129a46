/*
 * Singleton localized item for the tester, created by the static initializer and published in
 * INSTANCE by the constructor.
 */
package app.obd;

// Represents tester itself.
public final class TesterDevice extends LocalizedItem {
   public static TesterDevice INSTANCE;

   static {
      new TesterDevice();
   }

   public TesterDevice() {
      super("Tester", "Тестер");
      INSTANCE = this;
   }
}
