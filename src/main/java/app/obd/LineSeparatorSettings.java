/*
 * Loading the class constructs one instance, which dereferences Environment.instance and
 * queries the line.separator property with a newline default.
 */
package app.obd;

public final class LineSeparatorSettings {
   public static int cachedValue;

   static {
      new LineSeparatorSettings();
   }

   public LineSeparatorSettings() {
      // getClass throws NullPointerException if Environment.instance is still null at this
      // point.
      Environment.instance.getClass();
      System.getProperty("line.separator", "\n");
   }
}
