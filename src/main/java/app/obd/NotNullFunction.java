/*
 * Predicate that is true when the argument, cast to Pair2, is non-null; any other type throws on
 * the cast.
 */
package app.obd;

import java.io.Serializable;

public final class NotNullFunction extends AbstractFunction implements Serializable {
  public Object apply(Object obj) {
      boolean z = ((Pair2) obj) != null;
      return Boolean.valueOf(z);
  }
}
