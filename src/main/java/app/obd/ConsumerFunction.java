/*
 * Adapts a one-argument call into a handle call on a captured ComponentController, passing the
 * captured state along.
 */
package app.obd;

import java.io.Serializable;

public final class ConsumerFunction extends AbstractFunction implements Serializable {
   public final ByteList state$1;
   public final Description consumer$1;

   @Override
   public final Object apply(final Object $p1) {
      EmptyHolder3 ev = (EmptyHolder3)$p1;
      ((ComponentController)this.consumer$1.value).handle(ev, this.state$1);
      return UnitValue.instance;
   }

   public ConsumerFunction(final ByteList state$1, final Description consumer$1) {
      this.state$1 = state$1;
      this.consumer$1 = consumer$1;
   }
}
