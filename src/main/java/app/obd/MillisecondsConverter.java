/*
 * Function singleton that turns any numeric input into a long and wraps it in a MillisecondsValue.
 */
package app.obd;

import java.io.Serializable;

public final class MillisecondsConverter extends AbstractFunction
  implements Serializable {
  public static MillisecondsConverter instance;

  static {
    new MillisecondsConverter();
  }

  public MillisecondsConverter() {
    instance = this;
  }

  @Override
  public final String toString() {
    return "Milliseconds";
  }

  @Override
  public final Object apply(Object o) {
    // NumberUtils.toLong narrows the input first.
    return new MillisecondsValue(NumberUtils.toLong(o));
  }
}
