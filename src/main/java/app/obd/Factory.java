/*
 * Supplies the shared empty list each time it is called.
 */
package app.obd;

import java.io.Serializable;

public final class Factory extends FontHintsBase implements Serializable {
   @Override
   public final Object call() {
      ProtocolsHolder.INSTANCE.getClass();
      Ascii2.INSTANCE.getClass();
      PairCombiner empty = EmptyList.INSTANCE;
      // The result of isEmpty is discarded, so the call has no effect on the return value.
      empty.isEmpty();
      return empty;
   }
}
