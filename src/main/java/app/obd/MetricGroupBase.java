/*
 * Abstract set of per-packet metric sources and queries that subclasses supply, plus two values
 * derived from them. It also holds localized "min/hour" and "min/100 km" unit labels. Each
 * evaluate call returns an Option, and both derived methods treat a Description as a present value
 * and any other result as absent.
 */
package app.obd;

public abstract class MetricGroupBase {
   public final LocalizedText minPerHour;
   public final LocalizedText minPer100Km;

   public abstract FormattedNumberSource rpm();

   public abstract FormattedNumberSource throttle();

   public abstract FormattedNumberSource engineLoad();

   public abstract FormattedNumberSource fuelRate();

   public abstract FormattedNumberSource minSpeed();

   public abstract FormattedNumberSource maf();

   public abstract FormattedNumberSource intakeTemp();

   public abstract FormattedNumberSource coolant();

   public abstract FormattedNumberSource boost();

   public abstract FormattedNumberSource egr();

   public abstract FormattedNumberSource lambda();

   public abstract FormattedNumberSource timer();

   public abstract FormattedNumberSource speedPrimary();

   public abstract FormattedNumberSource speedSecondary();

   public abstract FormattedNumberSource gear();

   public abstract FormattedNumberSource clutch();

   public abstract FormattedNumberSource odometer();

   public abstract FormattedNumberSource torque();

   public abstract FormattedNumberSource voltage();

   public abstract FormattedNumberSource ignition();

   public abstract AbstractQuery fuelRateFilter();

   public abstract AbstractQuery fuelRateEntry();

   public abstract AbstractQuery filterA();

   public abstract AbstractQuery filterB();

   public abstract AbstractQuery filterC();

   public abstract AbstractQuery filterD();

   public abstract FormattedNumberSource ratio();

   /**
    * Returns None unless both primary speed and fuel rate are present. If a secondary speed
    * exists, the two speeds are averaged. A secondary result that is neither None nor a
    * Description throws LookupException. The result is rate × speed × 0.0005. For example, speeds
    * 60 and 80 give an average of 70, and with a rate of 10 the result is 10 × 70 × 0.0005 = 0.35.
    */
   public final Option fuelTimeCost(KeyedBytes packet) {
      Option speed = this.speedPrimary().evaluate(packet);
      Option rate = this.fuelRate().evaluate(packet);
      if (!(speed instanceof Description)) {
         return NoneValue.instance;
      } else if (!(rate instanceof Description)) {
         return NoneValue.instance;
      } else {
         Description o1 = (Description)speed;
         Description o2 = (Description)rate;
         Option secondary = this.speedSecondary().evaluate(packet);
         double avg;
         if (NoneValue.instance.equals(secondary)) {
            avg = NumberUtils.toDouble(o1.value);
         } else {
            if (!(secondary instanceof Description)) {
               throw new LookupException(secondary);
            }

            Description secondSpeed = (Description)secondary;
            double a = NumberUtils.toDouble(o1.value);
            double b = NumberUtils.toDouble(secondSpeed.value);
            avg = (a + b) / 2.0;
         }

         return new Description(NumberUtils.toDouble(o2.value) * avg * 5.0E-4D);
      }
   }

   /**
    * Passes the minimum-speed value through only when it is strictly above 5. For example, 7.2
    * gives Description(7.2), while 5.0, an absent value or any non-Description result gives None.
    */
   public final Option timeSpeedCost(KeyedBytes packet) {
      Option speed = this.minSpeed().evaluate(packet);
      if (speed instanceof Description) {
         Description some = (Description)speed;
         if (NumberUtils.toDouble(some.value) > 5.0D) {
            return new Description(some.value);
         }
      }

      return NoneValue.instance;
   }

   public MetricGroupBase() {
      this.minPerHour = new LocalizedText("min/hour", "мин/час");
      this.minPer100Km = new LocalizedText("min/100 km", "мин/100 км");
   }
}
