/*
 * Casts its argument to FrameCode and returns the stored ValueTransform's result for it; any
 * argument that is not a FrameCode throws ClassCastException.
 */
package app.obd;

import java.io.Serializable;

public final class TransformFunction extends AbstractFunction implements Serializable {
   public final ValueTransform mapper;

   public TransformFunction(ValueTransform mapper2) {
      super();
      this.mapper = mapper2;
   }

   @Override
   public final Object apply(Object value) {
      return this.mapper.transform((FrameCode) value);
   }
}
