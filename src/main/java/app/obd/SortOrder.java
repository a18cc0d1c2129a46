/*
 * Serializable comparator contract that can also build a keyed comparator from a key function.
 */
package app.obd;

import java.io.Serializable;
import java.util.Comparator;

public interface SortOrder extends Comparator, Serializable {
  @Override
  int compare(Object first, Object second);

  default ComparatorWithKey keyFor(Function keyFunction) { return new ComparatorWithKey(this, keyFunction); }
  default ComparatorWithKey keyFor(Listener keyFunction) { return keyFor((Function) keyFunction); }
  default ComparatorWithKey toComparator(Function keyFunction) { return keyFor(keyFunction); }
  default ComparatorWithKey thenComparing(Function next) { return keyFor(next); }

  /** Ordering.on: compares the keys the function gives, under the name the array ops call. */
  default ComparatorWithKey on(Function keyFunction) { return keyFor(keyFunction); }
}
