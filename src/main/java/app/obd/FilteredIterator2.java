/*
 * Iterator over source that yields only the items whose predicate result NumberUtils.isTrue
 * accepts.
 */
package app.obd;

import java.util.NoSuchElementException;

public final class FilteredIterator2 extends Iterator {
  public final ImmutableHashMap source;
  public final Function predicate;
  /**
   * True while current holds a matched item not yet returned. hasNext sets it, and next clears it.
   */
  public boolean ready;
  public Object current;
  public FilteredIterator2(ImmutableHashMap source, Function predicate) {
    this.source = source;
    this.predicate = predicate;
    this.ready = false;
  }

  @Override
  public boolean hasNext() {
    while (true) {
      if (!this.ready) {
        if (this.source.hasNext()) {
          Object item = this.source.next();
          this.current = item;

          // A rejected item is dropped and the loop pulls the next one, so a single hasNext may
          // consume many source items.
          if (!NumberUtils.isTrue(this.predicate.apply(this.current))) {
            continue;
          }

          this.ready = true;
        } else {
          return false;
        }
      }

      return true;
    }
  }

  @Override
  public Object next() {
    if (this.hasNext()) {
      // Clearing ready makes the following hasNext fetch a new item instead of returning this one
      // again.
      this.ready = false;
      return this.current;
    }
    throw new NoSuchElementException("next on empty iterator");
  }
}
