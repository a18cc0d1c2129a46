/*
 * Abstract reading with getUnit and refresh. toString returns the localized text of
 * getUnit().getInfo() through Labels2.
 */
package app.obd;

public abstract class TelemetryReading extends Object {
   public TelemetryReading() {
   }

   public abstract Described getUnit();

   public abstract void refresh();

   @Override
   public final String toString() {
      Labels2 labels = Labels2.INSTANCE;
      return labels.localize(this.getUnit().getInfo());
   }
}
