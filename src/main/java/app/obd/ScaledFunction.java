/*
 * Function that converts its input to a double and passes it through the given UnitScale.
 */
package app.obd;

import java.io.Serializable;

public final class ScaledFunction extends Expression
  implements Serializable {
  public final UnitScale mapper;

  public ScaledFunction(UnitScale mapper) {
    super();
    this.mapper = mapper;
  }

  @Override
  public final Object apply(Object o) {
    return this.mapper.scale(NumberUtils.toDouble(o));
  }
}
