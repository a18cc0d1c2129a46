/*
 * A predicate that is true only for the characters 0 to 9 and lowercase a to f; uppercase A to F
 * return false.
 */
package app.obd;

import java.io.Serializable;

public final class HexDigitCheck extends AbstractFunction implements Serializable {
  public HexDigitCheck(final Marker marker) {}
  @Override
  public Object apply(final Object v1) {
    final char x = NumberUtils.toChar(v1);
    return x >= '0' && x <= '9' || x >= 'a' && x <= 'f';
  }
}
