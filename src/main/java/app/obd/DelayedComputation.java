/*
 * The text of one OBD-II fuel system status byte (mode 01 PID 03). Status 4 is open loop for
 * engine load or a fuel cut on deceleration; the step's injection time tells them apart: none
 * injected is a fuel cut.
 */
package app.obd;

import java.io.Serializable;

public final class DelayedComputation extends AbstractFunction implements Serializable {
   public final DelayedStep step;
   public final KeyedBytes context;

   public DelayedComputation(DelayedStep step, KeyedBytes context) {
      this.step = step;
      this.context = context;
   }

   @Override
   public final Object apply(Object status) {
      FuelLoopLabels labels = FuelLoopLabels.instance;
      switch (NumberUtils.toInt(status)) {
         case 1:
            return labels.openLoopTables;
         case 2:
            return labels.closedLoopSensor;
         case 4:
            Option injection = this.step.source.evaluate(this.context);
            if (injection.isEmpty()) {
               return labels.fuelCutLoad;
            }
            return NumberUtils.toDouble(injection.get()) == 0.0 ? labels.fuelCutDeceleration : labels.engineLoadTables;
         case 8:
            return labels.failureOpenLoop;
         case 16:
            return labels.failureClosedLoop;
         default:
            return labels.openLoopUnknown;
      }
   }
}
