package app.obd;

import java.io.Serializable;

/**
 * Returns the first field of a Triple2; any other input throws ClassCastException.
 */
public final class ValueExtractor9 extends AbstractFunction implements Serializable {
  @Override
  public Object apply(final Object o) {return ((Triple2)o).first;}
}
