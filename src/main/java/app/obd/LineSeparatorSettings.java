/*
 * Loading the class constructs one instance, which dereferences SettingsHolder.instance and
 * queries the line.separator property with a newline default.
 */
package app.obd;

public final class LineSeparatorSettings {
   public static int cachedValue;

   static {
      new LineSeparatorSettings();
   }

   public LineSeparatorSettings() {
      // getClass throws NullPointerException if SettingsHolder.instance is still null at this
      // point.
      SettingsHolder.instance.getClass();
      System.getProperty("line.separator", "\n");
   }
}
