/*
 * Base of an immutable singly linked list. Non-empty cells are `TaggedResponse`, whose mutable
 * `inner` tail is set only while a new list is being built, and `EmptyList.instance` ends every
 * list. Queries mostly delegate to `ListOps`. `map`, `collect`, `flatMap` and `concat` build cells
 * directly when the loader is the registry's default loader, and otherwise fall back to generic
 * builders. Traversals walk `tail()` until `isEmpty`, so they take linear time.
 */
package app.obd;

import java.io.Serializable;
import java.util.NoSuchElementException;

// Immutable linked list; TaggedResponse is a cell and EmptyList the end marker.
public abstract class Response extends AbstractSeq implements ProtocolEntity, SeqLike, ProductLike, ListNode, Serializable {

    /**
     * Counts cells by walking to the end. The empty list gives 0.
     */
    @Override
    public final int length() {
        int k1 = 0;
        for (ListNode node = this; !node.isEmpty(); node = (ListNode) node.tail()) {
            k1 += 1;
        }
        return k1;
    }

    @Override public final Object elementAt(int at) { return ListOps.elementAt(this, at); }

    @Override public final boolean allMatch(Function op) { return ListOps.allMatch(this, op); }

    @Override public final boolean anyMatch(Function op) { return ListOps.anyMatch(this, (AbstractFunction) op); }

    @Override public final boolean contains(Object elem) { return ListOps.contains(this, elem); }

    @Override public final Option findFirst(Function op) { return ListOps.findFirst(this, op); }

    @Override public final Object foldLeft(Object z, TimestampComparator2 op) { return ListOps.foldLeft(this, z, op); }

    @Override public final Object last() { return ListOps.last(this); }

    @Override public final int compareLength(int length) { return ListOps.compareLength(this, length); }

    @Override
    public final int prefixLength(Function p2, int from) { return ListOps.countLeadingMatches(drop(from), (AbstractFunction) p2); }

    @Override
    public final int lastIndexWhere(Function p2, int end) { return ListOps.lastIndexOfMatchBefore(this, (AbstractFunction) p2, end); }

    @Override public final int hashCode() { return Murmur3Hasher.INSTANCE.hashIterable(this); }

    @Override public final ElementIterator iterator() { return new LinkedListIterator(this); }

    @Override public final ListBuilder3 companion() { return ItemRegistry.instance; }

    /**
     * These defaults describe a non-empty node. `head` here throws `NoSuchElementException` unless
     * a subclass overrides it.
     */
    @Override public boolean isEmpty() { return false; }
    @Override public Object head() { throw new NoSuchElementException("head of empty list"); }

    /**
     * On the fast path, an empty side returns the other side uncopied. Otherwise this list is
     * copied into a `ListBuffer` and its last cell is linked to `second`, so the second list is
     * shared. For `[1,2]` and `[3]`, cells 1 and 2 are new and the existing `[3]` cell is reused.
     */
    @Override public final Object concat(ValueCollection q, Loader factory) {
        final Response that = this;
        if (factory == ItemRegistry.instance.defaultLoader) {
            final ListBuffer seq = new ListBuffer();
            seq.withConverter(q.getNodes());
            final Response second = (Response) seq.getValue();
            if (second.isEmpty()) return that;
            if (that.isEmpty()) return second;
            final ListBuffer acc = new ListBuffer().appendAll((CollectionView) that);
            if (acc.head.isEmpty()) return second;
            else {
                if (acc.aliased) acc.reset();
                acc.last.inner = second;
                return acc.getSortOrder();
            }
        }
        // Any other loader combines the two through `Lists.foldWithIndex`.
        return Lists.foldWithIndex(that, q, factory);
    }

    @Override public final Object prepend(Object elem, Loader loader) {
        // A collector loader gets an O(1) prepend: one new cell whose tail is this list. Other
        // loaders receive the element first and then all of this list.
        if (loader instanceof AbstractCollector) return new TaggedResponse(elem, this);
        else {
            final ItemSink builder = loader.load(this);
            builder.withValue(elem);
            builder.withConverter((CollectionView) this);
            return builder.getValue();
        }
    }

    @Override public final Response toList() {
        return this;
    }

    /**
     * The fast path builds the result front to back by keeping a pointer to the last new cell.
     * `f1` is therefore applied in list order, once per element, in a single pass.
     */
    @Override public final Object map(Function f1, Loader factory) {
        final Response that = this;
        if (factory == ItemRegistry.instance.defaultLoader) {
            // Emptiness is tested by identity with the shared empty list, which is returned as is.
            if (that == EmptyList.instance) return EmptyList.instance;
            else {
                final TaggedResponse buf = new TaggedResponse(f1.apply(that.head()), EmptyList.instance);
                Response src = (Response) that.tail();
                TaggedResponse dst = buf;
                while (src != EmptyList.instance) {
                    final TaggedResponse tl = new TaggedResponse(f1.apply(src.head()), EmptyList.instance);
                    dst.inner = tl;
                    dst = tl;
                    src = (Response) src.tail();
                }
                return buf;
            }
        } else return Lists.foldWithFunction(that, f1, factory);
    }

    /**
     * The first loop skips elements until one matches, so the head cell can exist before the loop
     * that links the rest. For `[1,2,3]` with a matcher for even numbers, it skips 1, starts the
     * result at 2, and the second loop then skips 3.
     */
    @Override public final Object collect(Matcher matcher, Loader factory) {
        final Response that = this;
        if (factory == ItemRegistry.instance.defaultLoader) {
            if (that == EmptyList.instance) return EmptyList.instance;
            else {
                // the registry value is the "no match" marker returned by applyOrElse
                TaggedResponse buf = null;
                Response src = that;
                do {
                    final Object result = matcher.applyOrElse(src.head(), ItemRegistry.instance.registry);
                    if (result != ItemRegistry.instance.registry) buf = new TaggedResponse(result, EmptyList.instance);
                    src = (Response) src.tail();
                    // Reaching the end inside the first loop returns immediately: either the empty
                    // list when nothing matched or the single cell just built.
                    if (src == EmptyList.instance) {
                        if (buf == null) return EmptyList.instance;
                        return buf;
                    }
                } while (buf == null);
                TaggedResponse dst = buf;
                do {
                    final Object result = matcher.applyOrElse(src.head(), ItemRegistry.instance.registry);
                    if (result != ItemRegistry.instance.registry) {
                        final TaggedResponse tl = new TaggedResponse(result, EmptyList.instance);
                        dst.inner = tl;
                        dst = tl;
                    }
                    src = (Response) src.tail();
                } while (src != EmptyList.instance);
                return buf;
            }
        } else {
            ((AbstractCollector) factory).getClass();
            // On this path the factory is only cast, which throws `ClassCastException` if it is
            // not an `AbstractCollector`. Elements go to a builder from `newBuilder` through
            // `ConditionalConsumer`.
            final ItemSink sink = newBuilder();
            final FunctionAdapter wrapper = new FunctionAdapter(sink);
            final Function1Base fn = (Function1Base) matcher;
            that.forEach(new ConditionalConsumer(fn, wrapper));
            return sink.getValue();
        }
    }

    @Override public final void forEach(Function op) {
        Response node = this;
        while (!node.isEmpty()) {
            op.apply(node.head());
            node = (Response) node.tail();
        }
    }

    @Override public final String className() { return "List"; }

    @Override public final Node toStream() {
        if (isEmpty()) return EmptyStream.INSTANCE;
        else return new LazyHolder3(head(), new LazyValueSupplier2(this));
    }

    @Override public final ByteList seq()                    { return this; }
    @Override public final ByteList toSeq()                  { return this; }
    /**
     * Returns the argument itself after casting, with no copy. An argument that is not `SeqLike`
     * throws `ClassCastException`.
     */
    @Override public final ByteList toCollection(Object value) {
        final StatusProvider provider = (StatusProvider) value;
        return (SeqLike) provider;
    }
    @Override public final ExtendedSource repr()             { return this; }
    @Override public final DiagProtocol thisCollection()     { return this; }
    @Override public final ByteList toIterable()             { return this; }
    @Override public final TraversableCollection toTraversable() { return this; }
    @Override public final ByteList thisSeq()                { return this; }
    @Override public final SeqLike toLinearSeq()             { return this; }

    @Override public final boolean isDefinedAt(Object length) { return ListOps.hasAtLeast(this, NumberUtils.toInt(length)); }

    @Override public final Object apply(Object at) { return ListOps.elementAt(this, NumberUtils.toInt(at)); }

    /**
     * Prepending each head in turn reverses the order: `[1,2,3]` becomes 3, 2, 1. The result is
     * made of new cells and the source is untouched.
     */
    @Override public final Object reverse() {
        Response src = this;
        Response dst = EmptyList.instance;
        while (!src.isEmpty()) {
            dst = new TaggedResponse(src.head(), dst);
            src = (Response) src.tail();
        }
        return dst;
    }

    /**
     * Two pointers: `lead` first moves `count` cells ahead, then both move until `lead` reaches
     * the end, leaving `trail` on the last `count` cells, which are shared. For `[1,2,3,4]` and
     * count 2 the result is `[3,4]`. A count of 0 or less yields the empty list, and one at or
     * above the length yields the whole list.
     */
    @Override public final Object takeRight(int count) {
        Response lead = this;
        int remaining = count;
        while (!lead.isEmpty() && (remaining > 0)) {
            lead = (Response) lead.tail();
            remaining -= 1;
        }
        // walk both until the lead pointer reaches the end
        Response trail = this;
        // A lead node that is neither the empty list nor a `TaggedResponse` raises
        // `LookupException`.
        while (!EmptyList.instance.equals(lead)) {
            if (lead instanceof TaggedResponse) {
                lead = ((TaggedResponse) lead).inner;
                trail = (Response) trail.tail();
            } else throw new LookupException(lead);
        }
        return trail;
    }

    @Override public final Object dropFirst(int length) {
        Response node = this;
        int remaining = length;
        while (!node.isEmpty() && (remaining > 0)) {
            node = (Response) node.tail();
            remaining -= 1;
        }
        return node;
    }

    /**
     * Returns the suffix after `ix` cells, sharing this list's cells. An `ix` of 0 or less returns
     * this list, and one past the length returns the empty end.
     */
    @Override public final ListNode withIndex(int ix) {
        Response node = this;
        int remaining = ix;
        while (!node.isEmpty() && (remaining > 0)) {
            node = (Response) node.tail();
            remaining -= 1;
        }
        return node;
    }

    @Override public final Object take(int newLen) {
        // An empty list or a non-positive `newLen` yields the empty list.
        if (isEmpty() || (newLen <= 0)) return EmptyList.instance;
        else {
            final TaggedResponse buf = new TaggedResponse(head(), EmptyList.instance);
            Response src = (Response) tail();
            TaggedResponse dst = buf;
            int count = 1;
            while (!src.isEmpty()) {
                // Copies at most `newLen` cells. With `[1,2,3]` and 2, the result is a new
                // `[1,2]`.
                if (count >= newLen) return buf;
                else {
                    count += 1;
                    final TaggedResponse tl = new TaggedResponse(src.head(), EmptyList.instance);
                    dst.inner = tl;
                    dst = tl;
                    src = (Response) src.tail();
                }
            }
            // If the list runs out before the limit, meaning its length is at most `newLen`, this
            // list is returned uncopied.
            return this;
        }
    }

    @Override public final boolean matches(ByteList that) { return SequenceUtils.sameElements(this, that); }

    @Override public final boolean startsWith(ByteList that) { return ListOps.startsWith(this, that); }

    @Override public final int indexWhere(Function p2) { return ListOps.indexOfFirstMatch(this, (AbstractFunction) p2); }

    @Override public final Object flatMap(AbstractFunction op, Loader factory) {
        final Response that = this;
        if (factory == ItemRegistry.instance.defaultLoader) {
            if (that == EmptyList.instance) return EmptyList.instance;
            else {
                // `ok`, `h1` and `t1` are handed to `QueueAppender` for every element. Afterwards
                // a true `ok` returns `h1`'s value as the result head, and a false one returns the
                // empty list.
                final BooleanHolder ok = new BooleanHolder(false);
                final ObjectWrapper2 h1 = new ObjectWrapper2(null);
                final ObjectWrapper2 t1 = new ObjectWrapper2(null);
                Response src = that;
                while (src != EmptyList.instance) {
                    ((ValueCollection) op.apply(src.head())).getNodes().addAll(new QueueAppender(ok, h1, t1));
                    src = (Response) src.tail();
                }
                if (ok.value) return (TaggedResponse) h1.value;
                return EmptyList.instance;
            }
        } else {
            final ItemSink bl2 = factory.load(that);
            Response src = that;
            while (!src.isEmpty()) {
                // Each result of `op` is added through `withConverter` in list order, and the
                // builder's value is taken once at the end.
                final ItemSink added = (ItemSink) bl2.withConverter(((ValueCollection) op.apply(src.head())).getNodes());
                src = (Response) src.tail();
            }
            return bl2.getValue();
        }
    }

    /**
     * Copies the leading elements that satisfy `op` and pairs that copy with the remaining suffix,
     * which is shared. `[2,4,5,6]` with an even test gives `[2,4]` and `[5,6]`.
     */
    @Override public final Pair2 span(PairFactory op) {
        return span((Function) op);
    }

    /** span for any predicate (the response reader passes its own line tests). */
    public final Pair2 span(Function op) {
        Response src = this;
        final ListBuffer dst = new ListBuffer();
        while (!src.isEmpty() && NumberUtils.toBoolean(op.apply(src.head()))) {
            dst.append(src.head());
            src = (Response) src.tail();
        }
        return new Pair2(dst.getSortOrder(), src);
    }

    /** The list without its first n cells (the cells are shared, nothing is copied). */
    @Override
    public final Response drop(int n) {
        Response these = this;
        for (int i = 0; i < n && !these.isEmpty(); i++) {
            these = (Response) these.tail();
        }
        return these;
    }
}
