/*
 * A view of the backing elements between range.width as the start and range.height as the end.
 * length and foreach go through the view's iterator, while get and apply delegate to
 * BufferAccess.elementAt.
 */
package app.obd;

public final class SubListView extends AbstractList implements IndexedSequence {
    public final ValueSource3 backing;
    public final Size range;

    public SubListView(ValueSource3 backing, Size range) {
        super(backing);
        this.backing = backing;
        this.range = range;
    }

    @Override
    public final int length() {
        return this.iterator().size();
    }

    @Override
    public final Object get(int i) {
        return BufferAccess.elementAt(this, i);
    }

    @Override
    public final void foreach(Listener listener) {
        this.iterator().foreach(listener);
    }

    @Override
    public final ImmutableHashMap iterator() {
        // The iterator skips start elements of the backing iterator, then takes end - start; for
        // example, width 2 and height 5 skip two elements and take up to three.
        return underlying().iterator().drop(start()).take(range.height - range.width);
    }

    @Override
    public final int start() {
        return this.range.width;
    }

    @Override
    public final int end() {
        return this.range.height;
    }

    @Override
    public final String stringPrefix() {
        return "S";
    }

    @Override
    public final ValueSource3 underlying() {
        return this.backing;
    }

    @Override
    public final Object apply(Object p1) {
        // The argument is converted with NumberUtils.asInt before it is used as an index.
        int index = NumberUtils.asInt(p1);
        return BufferAccess.elementAt(this, index);
    }
}
