/*
 * Mutable min/max pair that starts inverted, so any finite value is at most minimum and at least
 * maximum.
 */
package app.obd;

public final class RangeBounds {
   public double minimum;
   public double maximum;

   public RangeBounds() {
      this.minimum = Double.MAX_VALUE;
      this.maximum = -Double.MAX_VALUE;
   }
}
