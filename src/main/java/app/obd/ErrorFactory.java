/*
 * Wraps the given message in a plain RuntimeException.
 */
package app.obd;

public abstract class ErrorFactory {
   public static RuntimeException create(Messages messages, String message) {
      return new RuntimeException(message);
   }

   // The name PreferenceProperty uses for an unmatched default value.
   public static RuntimeException matchError(Messages messages, String message) {
      return create(messages, message);
   }
}
