/*
 * Returns the value field of a VlbRecord; any other input throws ClassCastException.
 */
package app.obd;

import java.io.Serializable;

public final class VlbValueGetter extends AbstractFunction implements Serializable {
  @Override
  public Object apply(final Object v1) {return ((VlbRecord)v1).value;}
}
