/*
 * Function that casts its input to FrameCode and returns mapper.merge of it with NoneValue. Other
 * input throws ClassCastException.
 */
package app.obd;

import java.io.Serializable;

public final class MappingTransform extends AbstractFunction implements Serializable {
  public final ValueTransform mapper;
  public MappingTransform(ValueTransform mapper) {
    this.mapper = mapper;
  }

  @Override
  public Object apply(Object x) {
    FrameCode vv = (FrameCode) x;
    return this.mapper.merge(vv, NoneValue.instance);
  }

}
