/*
 * Each input is merged into the shared holder through the updater's compare, the return value
 * replaces the stored value, and the call itself returns the unit value.
 */
package app.obd;

import java.io.Serializable;

public final class FieldAssigner extends AbstractFunction implements Serializable {
   public final Holder2 target;
   public final TimestampComparator2 updater;

   public FieldAssigner(Holder2 target, TimestampComparator2 updater) {
      super();
      this.target = target;
      this.updater = updater;
   }

   @Override
   public final Object apply(Object o) {
      Holder2 target = this.target;
      target.value = this.updater.compare(target.value, o);
      return UnitValue.instance;
   }
}
