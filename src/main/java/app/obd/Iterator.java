/*
 * A base for single-pass iterators: a subclass supplies hasNext and next, and every member here
 * works on this same object, not on a new traversal. forEach runs until hasNext is false, and
 * size, countWhere and the conversions hand this object to helpers, so elements they read are gone
 * for later calls. map, filter, where, takeWhile, flatMap, chain and concat instead wrap this
 * iterator in a new one. Most members are final; only drop, take, head, toResponse and
 * dropElements can be overridden.
 */
package app.obd;

public abstract class Iterator implements ElementIterator {

    public final boolean isEmpty() {
        // isEmpty only calls hasNext and never next.
        return !this.hasNext();
    }

    public final boolean isFrozen() {
        return false;
    }

    public ElementIterator drop(int count) {
        return this.dropElements(count);
    }

    public ElementIterator take(int count) {
        return IteratorUtils.take(this, count);
    }

    @Override
    public final void forEach(Function consumer) {
        // forEach drains the iterator: when it returns, hasNext is false. The consumer's return
        // values are ignored.
        while(this.hasNext()) {
            Object item = this.next();
            consumer.apply(item);
        }
    }

    @Override
    public final boolean matches(Function predicate) {
        return IteratorUtils.allMatch(this, predicate);
    }

    @Override
    public final boolean anyMatch(Function predicate) {
        return IteratorUtils.anyMatch(this, (AbstractFunction)predicate);
    }

    @Override
    public final Option findFirst(Function predicate) {
        return IteratorUtils.findFirst(this, (AbstractFunction)predicate);
    }

    @Override
    public final Slice slice(int from) {
        // Slice receives this iterator twice, with from as both bounds.
        return new Slice(this, this, from, from);
    }

    @Override
    public final void fill(Object value, int from, int to) {
        IteratorUtils.fill(this, value, from, to);
    }

    @Override
    public final ExtendedSource asExtendedView() {
        return this.head();
    }

    @Override
    public final ElementIterator toIterator() {
        return this;
    }

    @Override
    public Node head() {
        return IteratorUtils.head(this);
    }

    @Override
    public final String toString() {
        return IteratorUtils.describe(this);
    }

    @Override
    public final int size() {
        // The count is taken by SeqUtils.count on this very iterator, so a later call sees only
        // what is left.
        return SeqUtils.count(this);
    }

    @Override
    public final boolean hasChanges() {
        return !this.isEmpty();
    }

    @Override
    public final int countWhere(Function predicate) {
        return SeqUtils.countWhere(this, predicate);
    }

    @Override
    public final Object toArray(Pid factory) {
        return SeqUtils.toArray(this, factory);
    }

    @Override
    public Response toResponse() {
        return (Response)this.collectWith(ItemRegistry.instance.getItemType);
    }

    @Override
    public final ByteList asByteList() {
        return this.head();
    }

    @Override
    public final Displayable toDisplayable() {
        return SeqUtils.toDisplayable(this);
    }

    @Override
    public final CopyableNode toCopyable() {
        // toCopyable and toResponse both finish through collectWith and differ only in the Loader
        // they pass.
        return (CopyableNode)this.collectWith(EmptyBuilder.INSTANCE.builder);
    }

    @Override
    public final SerialProtocol toSerial() {
        return SeqUtils.toSerial(this);
    }

    @Override
    public final SeqView toSeqView() {
        return SeqUtils.toSeqView(this);
    }

    @Override
    public final Object collectWith(Loader factory) {
        // A fresh sink is loaded and takes what this iterator still holds, so it gets
        // the remaining elements, not the whole history.
        ItemSink b = factory.loadDefault();
        while (this.hasNext()) {
            b.withValue(this.next());
        }
        return b.getValue();
    }

    @Override
    public final String join(String start, String separator, String end) {
        return SeqUtils.joinStrings(this, start, separator, end);
    }

    @Override
    public final String join(String separator) {
        return this.join("", separator, "");
    }

    @Override
    public final TextBuffer appendJoined(TextBuffer sb, String start, String separator, String end) {
        return SeqUtils.appendJoined(this, sb, start, separator, end);
    }

    @Override
    public final CollectionView asCollection() {
        return this;
    }

    @Override
    public ElementIterator dropElements(int n) {
        return IteratorUtils.dropElements(this, n);
    }

    @Override
    public final MappingIterator map(Function transform) {
        // Each adapter is built with this iterator as its source and returned at once; no element
        // is read when the adapter is created.
        return new MappingIterator(this, transform);
    }

    @Override
    public final ImmutableHashMap chain(LazyValue5 transform) {
        return new LazyChainIterator(this, transform);
    }

    @Override
    public final FlatMapIterator flatMap(Function transform) {
        return new FlatMapIterator(this, transform);
    }

    @Override
    public final FilteredIterator2 filter(Function predicate) {
        return new FilteredIterator2(this, predicate);
    }

    /**
     * This overload takes a NonNullPredicate7 and builds the same FilteredIterator2 as
     * filter(Function).
     */
    @Override
    public final FilteredIterator2 filter(NonNullPredicate7 predicate) {
        return new FilteredIterator2(this, predicate);
    }

    @Override
    public final FilterIterator where(Function predicate) {
        return new FilterIterator(this, (Listener) predicate);
    }

    @Override
    public final FilteredIterator3 takeWhile(Function predicate) {
        return new FilteredIterator3(this, predicate);
    }

    @Override
    public final ConcatIterator concat(ElementIterator other) {
        return new ConcatIterator(this, other);
    }

    @Override
    public final Object fold(AbstractSetBase start, TimestampComparator2 op) {
        return SeqUtils.fold(this, start, op);
    }

    @Override
    public final void fillAt(int atIndex, Object value) {
        SeqUtils.fill(this, value, atIndex);
    }

    // The Scala Iterator's members under the names ImmutableHashMap gives them.
    @Override
    public final ImmutableHashMap dropFirst(int count) {
        return this.drop(count);
    }

    @Override
    public final ImmutableHashMap takeFirst(int count) {
        return this.take(count);
    }

    @Override
    public final FilteredIterator2 filterLazy(Function predicate) {
        return this.filter(predicate);
    }

    @Override
    public final FilteredIterator2 filterNonNull(NonNullPredicate7 predicate) {
        return this.filter(predicate);
    }

    @Override
    public final FilterIterator filterIter(Function predicate) {
        return this.where(predicate);
    }
}
