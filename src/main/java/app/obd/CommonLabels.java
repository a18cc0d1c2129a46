/*
 * Holds shared English/Russian label texts (empty, dash, on, off, unknown, no data) as fields of
 * an instance that the static initializer creates and publishes through INSTANCE.
 */
package app.obd;

import java.io.Serializable;

public final class CommonLabels implements Serializable {
   public static CommonLabels INSTANCE;
   public final LocalizedText EMPTY = new LocalizedText("", "");
   public final LocalizedText DASH = new LocalizedText("-", "-");
   public final LocalizedText ON = new LocalizedText("On", "Вкл");
   public final LocalizedText OFF = new LocalizedText("Off", "Выкл");
   public final LocalizedText UNKNOWN = new LocalizedText("???", "???");
   public final LocalizedText noData = new LocalizedText("No data", "Нет данных");

   static {
      new CommonLabels();
   }

   public CommonLabels() {
      // Each construction overwrites INSTANCE, so the static field points at the most recently
      // built object.
      INSTANCE = this;
   }
}
