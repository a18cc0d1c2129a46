/*
 * Singleton Celsius-to-Fahrenheit converter labelled °F in both languages; isSupported always
 * returns false.
 */
package app.obd;

public final class FahrenheitUnit extends Converter3 {
   public static FahrenheitUnit instance;

   @Override
   public final int convertInt(int celsius) {
      // Example: 37 gives 98.6, which rounds to 99; 100 gives 212, and -40 stays -40.
      double fahrenheit = celsius * 1.8 + 32.0;
      return (int)Math.round(fahrenheit);
   }

   @Override
   public final double convertDouble(double celsius) {
      return celsius * 1.8 + 32.0;
   }

   @Override
   public final LocalizedText getDefaultInfo() {
      return new LocalizedText("\u00b0F", "\u00b0F");
   }

   @Override
   public final boolean isSupported() {
      return false;
   }

   public FahrenheitUnit() {
      instance = this;
   }

   static {
      new FahrenheitUnit();
   }
}
