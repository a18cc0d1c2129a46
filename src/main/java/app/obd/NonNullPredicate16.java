/*
 * Tests whether its argument is non-null, after a cast to Pair2 that throws for any other type.
 */
package app.obd;

import java.io.Serializable;

public final class NonNullPredicate16 extends AbstractFunction implements Serializable {

  @Override
  public final Object apply(Object value) {
    return (Pair2) value != null;
  }
}
