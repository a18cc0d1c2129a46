/*
 * Read-only list made of a head source followed by a tail item. The tail's bytes are fetched once
 * and cached. Length adds the head length to the cached tail length, element access goes through
 * ListSupport, iteration maps the head's iterator through TailMapper, and forEachElement visits
 * the head and then the tail.
 */
package app.obd;

public final class LazyConcatenatedList extends AbstractList implements DataSourceView {
    public final ValueSource3 head;
    public final CatalogItem tail;
    public ByteList cachedTail;
    public volatile boolean tailReady;

    public LazyConcatenatedList(ValueSource3 head, CatalogItem tail) {
       super(head);
       this.head = head;
       this.tail = tail;
    }

    // The tail's contents are computed once, on first use
    @Override
    public final ByteList currentSession() {
      if (this.tailReady) {
         return this.cachedTail;
      } else {
         synchronized(this) {
            // The second check inside the lock stops two threads that both saw false from calling
            // getBytes twice. tailReady is volatile and is written after cachedTail, so a thread
            // that reads true also sees the cached value.
            if (!this.tailReady) {
               this.cachedTail = this.tail.getBytes();
               this.tailReady = true;
            }
         }

         return this.cachedTail;
      }
   }

    @Override
    public final int length() {
      int headLength = this.head.length();
      // Asking for the length forces the tail to be fetched if it has not been fetched yet.
      return currentSession().length() + headLength;
   }

    @Override
    public final Object elementAt(int idx) {
      return ListSupport.elementAt(this, idx);
   }

    @Override
    public final ImmutableHashMap iterator() {
      return this.head.iterator().map(new TailMapper(this));
   }

    @Override
    public final void forEachElement(Function f) {
      this.head.forEachElement(f);
      this.tail.forEachElement(f);
   }

    @Override
    public final String getHelpText() {
      return "A";
   }

    @Override
    public final CatalogItem statusReport() {
      return this.tail;
   }

    @Override
    public final ValueSource3 configuration() {
      return this.head;
   }

    @Override
    public final Object indexOf(Object index) {
      return ListSupport.elementAt(this, NumberUtils.toInt(index));
   }
}
