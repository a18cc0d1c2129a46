/*
 * Predicate that is true only when a device's specification equals HighPriority.INSTANCE; a null
 * specification yields false.
 */
package app.obd;

import java.io.Serializable;

public final class NonNullTypeFunction extends AbstractFunction implements Serializable {
  public Object apply(Object obj) {
      DiagnosticBase priority = ((EmulatedDevice) obj).getSpecification();
      boolean isHigh = priority != null && priority.equals(HighPriority.INSTANCE);
      return Boolean.valueOf(isHigh);
  }
}
