/*
 * Casts its argument to ObdEngineProtocol, so any other type throws ClassCastException, and
 * returns the boxed int 2015 for every protocol.
 */
package app.obd;

import java.io.Serializable;

public final class YearConstant extends AbstractFunction implements Serializable {
   @Override
   public final Object apply(Object value) {
      ObdEngineProtocol protocol = (ObdEngineProtocol) value;
      return 2015;
   }
}
