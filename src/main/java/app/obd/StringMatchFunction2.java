/*
 * Predicate that trims a device's name and tests case-sensitive equality with expected; expected
 * itself is not trimmed.
 */
package app.obd;

import java.io.Serializable;

public final class StringMatchFunction2 extends AbstractFunction implements Serializable {
  public final String expected;
  
  public Object apply(Object p1) {
      boolean first = ((EmulatedDevice) p1).getName().trim().equals(this.expected);
      return Boolean.valueOf(first);
  }
  
  public StringMatchFunction2(String expected) {
    this.expected = expected;
  }
}
