/*
 * Shared flag holder created once at class load; enabled starts true and is volatile so other
 * threads see writes.
 */
package app.obd;

public final class SettingsState {
   public static SettingsState instance;
   public volatile boolean enabled;

   public SettingsState() {
      instance = this;
      this.enabled = true;
   }

   static {
      new SettingsState();
   }
}
