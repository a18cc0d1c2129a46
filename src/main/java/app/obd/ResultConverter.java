/*
 * Function that casts its argument to ValueItem and passes it to HandlerFactory.node.
 */
package app.obd;

import java.io.Serializable;

public final class ResultConverter extends AbstractFunction implements Serializable {
   @Override
   public final Object apply(Object p1) {
      ValueItem param = (ValueItem)p1;
      return HandlerFactory.node(param);
   }
}
