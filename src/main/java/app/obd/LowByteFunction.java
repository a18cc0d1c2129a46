/*
 * Returns the input's byte as an unsigned int from 0 to 255; for example, -1 gives 255.
 */
package app.obd;

import java.io.Serializable;

public final class LowByteFunction extends AbstractFunction
  implements Serializable {

  @Override
  public final Object apply(Object o) {
    return NumberUtils.toByte(o) & 0xff;
  }
}
