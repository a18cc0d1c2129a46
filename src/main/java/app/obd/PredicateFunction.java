/*
 * Adapts a ValueTransform to the function interface. The input is cast to FrameCode and the result
 * of transform is returned unchanged.
 */
package app.obd;

import java.io.Serializable;

public final class PredicateFunction extends AbstractFunction implements Serializable {
   public final ValueTransform matcher;

   public PredicateFunction(ValueTransform matcher) {
      super();
      this.matcher = matcher;
   }

   @Override
   public final Object apply(Object input) {
      // An input that is not a FrameCode throws ClassCastException here.
      FrameCode frame = (FrameCode)input;
      return this.matcher.transform(frame);
   }
}
