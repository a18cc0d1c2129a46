/*
 * Function that casts its input to String and returns Lookups.lookup of it.
 */
package app.obd;

import java.io.Serializable;

public final class StringLookup extends AbstractFunction implements Serializable {
  @Override
  public Object apply(Object x) {
    String s = (String) x;
    return Lookups.lookup(s);
  }
}
