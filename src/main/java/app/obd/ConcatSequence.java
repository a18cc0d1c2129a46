/*
 * A sequence made of a head source followed by a tail item, where the tail is converted to a
 * ByteList only when first needed. statusReport converts the tail once under a lock, guarded by
 * the volatile tailLoaded flag. length adds the head's length to that list's length, so it
 * triggers the conversion. Indexed access goes through SequenceOps.at, and forEach visits the head
 * and then the tail.
 */
package app.obd;

public final class ConcatSequence extends BaseSequence implements DataSourceView {
    public final CatalogItem tail;
    public volatile boolean tailLoaded;
    public final ValueSource2 head;
    public ByteList lazyTail;

    public ConcatSequence(ValueSource2 head, CatalogItem tail) {
        super(head);
        this.head = head;
        this.tail = tail;
    }

    @Override
    public final ByteList statusReport() {
        if (this.tailLoaded) {
            return this.lazyTail;
        } else {
          synchronized (this) {
            if (!this.tailLoaded) {
               this.lazyTail = this.tail.toByteList();
               // lazyTail is stored before the flag is set, so readers that skip the lock still
               // see the converted list.
               this.tailLoaded = true;
            }
          }

            return this.lazyTail;
        }
    }

    @Override
    public final String getId() {
        return "A";
    }

    @Override
    public final int length() {
        return this.head.length() + this.statusReport().length();
    }

    @Override
    public final CatalogItem getTail() {
        return this.tail;
    }

    @Override
    public final ValueSource3 configuration() {
        return this.head;
    }

    @Override
    public final Object get(final int index) {
        return SequenceOps.at(this, index);
    }

    @Override
    public final Object apply(Object index) {
        // This converts a boxed index to int and then uses the same lookup as get.
        return SequenceOps.at(this, NumberUtils.toInt(index));
    }

    @Override
    public final ImmutableHashMap iterator() {
        // Iteration walks only the head's iterator, mapped through a SequenceMapper that holds
        // this sequence.
        return this.head.iterator().map(new SequenceMapper(this));
    }

    @Override
    public final void forEach(Function action) {
        this.head.forEach(action);
        this.tail.forEach(action);
    }
}
