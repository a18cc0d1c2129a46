/*
 * Builds a singly linked list by appending to its tail in constant time, keeping head, the last
 * node and an element count in step. getSortOrder hands out head as the finished list and sets
 * aliased. The next append then calls reset, which rebuilds fresh nodes so the handed-out list is
 * never changed by later appends. Most queries delegate to ListOps, SeqUtils or ListHelpers on
 * head, while length, size and the bounds in elementAt use count.
 */
package app.obd;

import java.io.Serializable;

public final class ListBuffer extends BufferBase implements ItemSink, SeqForwarder, Serializable {
    /**
     * Starts as EmptyList.instance, and the methods here never set it to null; the h.getClass()
     * calls below only dereference it.
     */
    public Response head;
    /**
     * True once getSortOrder has handed out a non-empty head; while it is set, append copies the
     * nodes before mutating any of them.
     */
    public boolean aliased;
    public int count;
    /**
     * The tail node, null while the buffer is empty; append links each new node through its inner
     * field.
     */
    public TaggedResponse last;

    public ListBuffer() {
        head = EmptyList.instance;
        aliased = false;
        count = 0;
    }

    /**
     * Copies the current elements into new nodes so the list handed out earlier keeps its own
     * chain. The fields are cleared before the loop so each append starts from an empty buffer
     * with aliased false, which stops append from calling reset again. The walk stops at
     * last.inner, the node after the tail, which is captured before last is cleared.
     */
    public final void reset() {
        if (!head.isEmpty()) {
            Response oldHead = head;
            Response current = oldHead;
            Response terminal = last.inner;
            head = EmptyList.instance;
            last = null;
            aliased = false;
            count = 0;
            while (current != terminal) {
                append(current.getFirstElement());
                current = (Response) current.tail();
            }
        }
    }

    @Override
    public final int lengthCompare(int n) {
        Response h = head;
        h.getClass();
        return ListOps.compareLength(h, n);
    }

    @Override
    public final int countLeadingMatches(Function predicate, int from) {
        Response h = head;
        h.getClass();
        return ListOps.countLeadingMatches(h.drop(from), (AbstractFunction) predicate);
    }

    @Override
    public final int lastIndexOfMatchBefore(Function predicate, int end) {
        Response h = head;
        h.getClass();
        return ListOps.lastIndexOfMatchBefore(h, (AbstractFunction) predicate, end);
    }

    @Override
    public final ImmutableHashMap sequenceIterator() {
        Response h = head;
        return h.reverseIterator();
    }

    @Override
    public final boolean contains(Object elem) {
        Response h = head;
        h.getClass();
        return ListOps.contains(h, elem);
    }

    @Override
    public final EncodeResult encode() {
        Response h = head;
        h.getClass();
        return Encoders.encode(h);
    }

    @Override
    public final void addAll(Function source) {
        head.addAll(source);
    }

    @Override
    public final boolean isEmpty() {
        return head.isEmpty();
    }

    @Override
    public final boolean hasChanges() {
        return head.hasChanges();
    }

    @Override
    public final boolean matches(Function predicate) {
        Response h = head;
        h.getClass();
        return ListOps.allMatch(h, predicate);
    }

    @Override
    public final boolean anyMatch(Function predicate) {
        Response h = head;
        h.getClass();
        return ListOps.anyMatch(h, (AbstractFunction) predicate);
    }

    @Override
    public final int indexOfElement(Function predicate) {
        Response h = head;
        h.getClass();
        return ListOps.indexOfFirstMatch(h, (AbstractFunction) predicate);
    }

    @Override
    public final Option findFirst(Function dest) {
        Response h = head;
        h.getClass();
        return ListOps.findFirst(h, dest);
    }

    @Override
    public final Object foldElements(Object initial, TimestampComparator2 op) {
        AbstractSetBase start = (AbstractSetBase) initial;
        TimestampComparator2 operator = op;
        Response h = head;
        h.getClass();
        return ListOps.foldLeft(h, start, operator);
    }

    @Override
    public final Object getFirstElement() {
        return head.getFirstElement();
    }

    @Override
    public final Option firstOption() {
        return head.firstOption();
    }

    @Override
    public final Object last() {
        Response h = head;
        h.getClass();
        return ListOps.last(h);
    }

    @Override
    public final void copyRange(Object n1, int n2, int n3) {
        Response h = head;
        h.getClass();
        SequenceUtils.copyRange(h, n1, n2, n3);
    }

    @Override
    public final Object getByKey(Pid key) {
        return head.getByKey(key);
    }

    @Override
    public final ByteList getTail() {
        Response h = head;
        h.getClass();
        return h;
    }

    @Override
    public final Displayable getFilterState() {
        Response h = head;
        h.getClass();
        return SeqUtils.toDisplayable(h);
    }

    @Override
    public final int length() {
        return count;
    }

    @Override
    public final BufferBase getHead() {
        Response h = head;
        h.getClass();
        return (BufferBase) Lists.foldList(h, EmptyBuilder.INSTANCE.builder);
    }

    @Override
    public final Node getFirst() {
        return head.getFirst();
    }

    @Override
    public final SerialProtocol getRangeIterator() {
        Response h = head;
        h.getClass();
        return SeqUtils.toSerialProtocol(h);
    }

    @Override
    public final String formatLabel(String l, String r1, String r2) {
        Response h = head;
        h.getClass();
        return ListHelpers.format(h, l, r1, r2);
    }

    @Override
    public final String unitLabel(String v1) {
        return head.formatLabel("", v1, "");
    }

    @Override
    public final TextBuffer replaceInRange(TextBuffer list, String start, String range, String end) {
        Response h = head;
        h.getClass();
        return ListHelpers.appendFormatted(h, list, start, range, end);
    }

    @Override
    public final void setCount(int v) {
    }

    @Override
    public final void addListener(PairCombiner listener) {
        SizeWriter.writeSize(this, listener);
    }

    @Override
    public final void addListenerAt(PairCombiner listener, int index) {
        SizeWriter.writeSizeOffset(index, this, listener);
    }

    @Override
    public final ServiceScope getDataType() {
        return SourceFactory.INSTANCE;
    }

    @Override
    public final int size() {
        return count;
    }

    @Override
    public final Object elementAt(int i) {
        // Bounds come from count, so with three elements i = 3 or i = -1 throws
        // IndexOutOfBoundsException carrying the index as text.
        if (i >= 0 && i < count) {
            Response h = head;
            return h.elementAt(i);
        }
        String msg = Integer.valueOf(i).toString();
        throw new IndexOutOfBoundsException(msg);
    }

    @Override
    public final ListBuffer append(Object v1) {
        // Copies first if head was handed out, so the earlier result is not extended by this
        // element.
        if (aliased) {
            reset();
        }
        if (!head.isEmpty()) {
            TaggedResponse oldLast = last;
            TaggedResponse newLast = new TaggedResponse(v1, EmptyList.instance);
            last = newLast;
            // Links the new node after the old tail in place; this is the mutation that reset
            // guards against.
            oldLast.inner = newLast;
        } else {
            TaggedResponse newLast = new TaggedResponse(v1, EmptyList.instance);
            last = newLast;
            // The first node is both head and tail.
            head = newLast;
        }
        // count rises by one for each node linked, which keeps size and the elementAt bounds
        // correct.
        count += 1;
        return this;
    }

    /** ++= under the name the lists call it. */
    public final ListBuffer appendAll(CollectionView items) {
        return concat(items);
    }

    @Override
    public final ListBuffer concat(CollectionView target) {
        // appending a buffer to itself copies its current elements first
        while (true) {
            // Only a null target fails instanceof Object, and it goes straight to the drain.
            if (!(target instanceof Object)) break;
            if (target == this) {
                // The snapshot has a fixed length, so the drain does not chase elements it is
                // appending itself; the next pass breaks because the snapshot is not this.
                int index = count;
                target = (CollectionView) take(index);
                continue;
            }
            break;
        }
        return (ListBuffer) ElementDrainer.drainInto(this, target);
    }

    /**
     * The list built so far, as a builder's result.
     */
    @Override
    public final Object getValue() {
        return this.getSortOrder();
    }

    @Override
    public final Response getSortOrder() {
        // An empty head shares no nodes with later appends, so aliased stays false and no copy is
        // made.
        aliased = !head.isEmpty();
        return head;
    }

    @Override
    public final ElementIterator iterator() {
        return new PathIterator(this);
    }

    @Override
    public final boolean equals(Object other) {
        // Two buffers compare by their node chains; any other object goes through the general
        // sequence comparison.
        if (other instanceof ListBuffer) {
            ListBuffer other2 = (ListBuffer) other;
            return head.equals(other2.head);
        }
        return Checks.seqEquals(this, other);
    }

    @Override
    public final String stringPrefix() {
        return "ListBuffer";
    }

    @Override
    public final Wrapper asWrapper() {
        return this;
    }

    @Override
    public final ByteList asSeq() {
        return this;
    }

    @Override
    public final ByteList asByteList() {
        return this;
    }

    @Override
    public final ByteList getRoot() {
        Response h = head;
        h.getClass();
        return h;
    }

    @Override
    public final boolean containsValue(Object value) {
        int index = NumberUtils.toInt(value);
        Response h = head;
        h.getClass();
        return ListOps.hasAtLeast(h, index);
    }

    @Override
    public final Object clone() {
        ListBuffer buffer = new ListBuffer();
        // Drains this buffer into a fresh one; the target is not the new buffer, so no snapshot
        // step is taken.
        return buffer.concat((CollectionView) this);
    }

    @Override
    public final ItemSink withValue(Object v) {
        return append(v);
    }

    @Override
    public final Object getByHash(Object h) {
        // Converts the key to an int and reuses elementAt, so the same count bounds apply.
        int index = NumberUtils.toInt(h);
        return elementAt(index);
    }

    @Override
    public final int indexOfFirstMatch(Function predicate) {
        Response h = head;
        h.getClass();
        return ListOps.indexOfFirstMatch(h, (AbstractFunction) predicate);
    }

    @Override
    public final int indexWhere(Function predicate) {
        Response h = head;
        h.getClass();
        return ListOps.indexOfFirstMatch(h, (AbstractFunction) predicate);
    }

    @Override
    public final int indexOf(Object elem) {
        Response h = head;
        h.getClass();
        ListNode node = h.drop(0);

        int i = 0;
        NodeBase nodeBase = (NodeBase) node;
        while (nodeBase.isEmpty() == false) {
            Object current = node.getFirstElement();
            // Identical references match, so a null elem matches only a null element; Numbers and
            // Characters compare through NumberUtils, and anything else through equals.
            boolean equal = elem == current ? true : elem == null ? false : elem instanceof Number ? NumberUtils.equalsNumber((Number) elem, current) : elem instanceof Character ? NumberUtils.equalsChar((Character) elem, current) : elem.equals(current);
            if (NumberUtils.isTrue(equal) != false) {
                return i;
            }
            i++;
            node = (ListNode) node.tail();
            nodeBase = (NodeBase) node;
        }
        // Example: for elements [a, b], indexOf(b) returns 1, while indexOf(c) walks to the end
        // and returns -1.
        i = -1;
        return i;
    }

    @Override
    public final boolean startsWith(ByteList other) {
        Response h = head;
        h.getClass();
        return ListOps.startsWith(h, other);
    }

    @Override
    public final Object foldLeft(Object result, TimestampComparator2 operator) {
        Response h = head;
        h.getClass();
        return ListOps.foldLeft(h, result, operator);
    }

    @Override
    public final void acceptAt(int i, NodeBase newNode) {
        Visitors.insertAll(i, this, newNode);
    }

    @Override
    public final void setElementAt(int i, Object v) {
        Response h = head;
        h.getClass();
        SeqUtils.fill(h, v, i);
    }
}
