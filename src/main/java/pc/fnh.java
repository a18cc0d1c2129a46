/*
 * Iterates over the entries of the map inside a ymy, returning each one as an ak1 of its key and
 * value.
 */
package pc;

import java.util.Iterator;
import java.util.Map;

public final class fnh extends yl2 {
  public final Iterator ydd;

  public boolean hasNext() {
    return this.ydd.hasNext();
  }

  public Object next() {
    Map.Entry entry = (Map.Entry) this.ydd.next();
    return new ak1(entry.getKey(), entry.getValue());
  }

  public fnh(ymy map) {
    this.ydd = map.ydd.entrySet().iterator();
  }
}
