/*
 * Adapts a ValueTransform to the function interface: the argument is cast to FrameCode and the
 * transform's result is returned.
 */
package app.obd;

import java.io.Serializable;

public final class DelegatingFunction2 extends AbstractFunction implements Serializable {
  public final  ValueTransform target;
  
  public DelegatingFunction2( ValueTransform target) {
    this.target = target;
  }
  
  public final Object apply(Object obj) {
      FrameCode frameCode = (FrameCode) obj;
      return this.target.transform(frameCode);
  }
}
