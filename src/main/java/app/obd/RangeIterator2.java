/*
 * Walks an IntRange backwards. remaining starts at end minus start, and each next() decrements it
 * and returns valueAt of the new count.
 */
package app.obd;

import java.util.NoSuchElementException;

public final class RangeIterator2 extends Iterator {
  public final IntRange range;
  public int remaining;
  @Override
  public boolean hasNext() {return remaining > 0;}
  @Override
  public Object next() {
    if (remaining > 0) {
      remaining = remaining - 1;
      // For example, start 2 and end 5 yields valueAt(2), valueAt(1) and valueAt(0).
      return range.valueAt(remaining);
    }
    else {throw new NoSuchElementException("next on empty iterator");}
  }
  public RangeIterator2(final IntRange range) {
    this.range = range;
    remaining = range.end - range.start;
  }
}
