/*
 * Adapts a ValueTransform so it can be used as an AbstractFunction.
 */
package app.obd;

import java.io.Serializable;

public final class WrappedFunction extends AbstractFunction
  implements Serializable {
  public final ValueTransform function;

  public WrappedFunction(ValueTransform function) {
    super();
    this.function = function;
  }

  @Override
  public final Object apply(Object o) {
    // The input must be a FrameCode; any other type throws ClassCastException before the transform
    // runs.
    FrameCode corpus = (FrameCode) o;
    return this.function.transform(corpus);
  }
}
