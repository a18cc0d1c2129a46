/*
 * Holds a localized name, an enabled flag and an integer code. The string form is the name's first
 * text only.
 */
package app.obd;

public abstract class NamedOption {
   public final LocalizedText name;
   public final boolean enabled;
   public final int code;

   public NamedOption(LocalizedText name, boolean enabled, int code) {
      this.name = name;
      this.enabled = enabled;
      this.code = code;
   }

   @Override
   public final String toString() {
      return this.name.first;
   }
}
