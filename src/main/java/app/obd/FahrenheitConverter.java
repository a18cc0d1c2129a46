/*
 * Function that converts its input to a double and formats it with ValueFormatter.formatDecimal1.
 */
package app.obd;

import java.io.Serializable;

public final class FahrenheitConverter extends AbstractFunction
  implements Serializable {
  @Override
  public final Object apply(Object o) {
    double x = NumberUtils.toDouble(o);
    return ValueFormatter.formatDecimal1(x);
  }
}
