/*
 * Immutable record of one reading: when it was taken, its index and its value.
 */
package app.obd;

public final class Sample {
   public final long timestamp;
   public final int index;
   public final double reading;

   public Sample(long timestamp, int index, double reading) {
      this.timestamp = timestamp;
      this.index = index;
      this.reading = reading;
   }
}
