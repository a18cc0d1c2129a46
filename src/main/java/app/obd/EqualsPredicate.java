/*
 * Predicate that is true only when the argument is non-null and equals the stored value, so null
 * gives false even when expected is null.
 */
package app.obd;

import java.io.Serializable;

public final class EqualsPredicate extends AbstractFunction implements Serializable {
  public final Object expected;

  public EqualsPredicate(Object expected) {
    super();
    this.expected = expected;
  }

  @Override
  public final Object apply(Object it) {
    Object value = it;
    return value != null && value.equals(this.expected);
  }
}
