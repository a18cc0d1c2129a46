/*
 * Function object that casts its argument to FrameCode and returns the wrapped ValueTransform's
 * evaluate result unchanged; a non-FrameCode argument throws ClassCastException.
 */
package app.obd;

import java.io.Serializable;

public final class ForwardingMapper extends AbstractFunction implements Serializable {
   public final ValueTransform mapper;

   public ForwardingMapper(ValueTransform mapper) {
      this.mapper = mapper;
   }

   public Object apply(Object arg) {
      FrameCode g = (FrameCode)arg;
      return this.mapper.evaluate(g);
   }
}
