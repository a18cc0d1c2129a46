/*
 * Returns the identifier of the AbstractElm327 adapter passed as the argument.
 */
package app.obd;

import java.io.Serializable;

public final class OptionalExtractor extends AbstractFunction implements Serializable {
   @Override
   public final Object apply(Object adapter) {
      return ((AbstractElm327)adapter).getIdentifier();
   }
}
