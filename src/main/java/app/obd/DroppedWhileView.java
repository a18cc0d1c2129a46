package app.obd;

public final class DroppedWhileView extends TransformedView {
  public volatile boolean ready;
  public int start;
  public final CollectionView source;
  public final Function predicate;

  // Number of leading elements that pass the predicate, computed once
  public int start() {
    // The volatile flag lets later calls skip the lock.
    if (this.ready) {
      return this.start;
    } else {
      synchronized (this) {
        if (!this.ready) {
          // start is written before ready is set, so a reader that sees ready true also sees the count.
          int count = 0;
          ImmutableHashMap it = iteratorOf(this.source);
          while (it.hasNext() && NumberUtils.isTrue(this.predicate.apply(it.next()))) {
            count++;
          }
          this.start = count;
          this.ready = true;
        }
      }

      return this.start;
    }
  }

  public String viewIdentifier() {
    return "D";
  }

  public int length() {
    // Example: 10 base elements with start giving 3 leaves a length of 7.
    return lengthOf(this.source) - this.start();
  }

  public ElementIterator iterator() {
    ElementIterator it = iteratorOf(this.source);
    it.startAt(this.start());
    return it;
  }

  public DroppedWhileView(CollectionView base, Function filter) {
    super(base);
    this.source = base;
    this.predicate = filter;
  }

  public Object valueAt(int index) {
    if (index < 0) {
      throw new IndexOutOfBoundsException(String.valueOf(index));
    }
    return elementOf(this.source, index + this.start());
  }

  public void forEach(Function f) {
    boolean dropping = true;
    ImmutableHashMap it = iteratorOf(this.source);
    while (it.hasNext()) {
      Object element = it.next();
      if (dropping && !NumberUtils.isTrue(this.predicate.apply(element))) {
        dropping = false;
      }
      if (!dropping) {
        f.apply(element);
      }
    }
  }
}
