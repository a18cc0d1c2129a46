/*
 * Serializable comparator contract that can also build a keyed comparator from a key function.
 */
package app.obd;

import java.io.Serializable;
import java.util.Comparator;

public interface SortOrder extends Comparator, Serializable {
  @Override
  int compare(Object first, Object second);

  ComparatorWithKey keyFor(Function keyFunction);
}
