package app.obd;

import java.io.Serializable;

/**
 * The rest of Node.distinct after cell: cell's head joins seen, then the next element not seen yet
 * comes with a DistinctTail over what follows it, or EmptyStream.INSTANCE when none is left.
 */
public final class DistinctTail extends PlaceholderBase implements Serializable {
	public final Node stream;
	public final KeySet seen;
	public final Node cell;

	public DistinctTail(Node stream, KeySet seen, Node cell) {
		this.stream = stream;
		this.seen = seen;
		this.cell = cell;
	}

	@Override
	public final Object next() {
		seen.addElement(cell.head());
		Node el = (Node) cell.tail();
		// skip elements already returned
		for (; !el.isEmpty() && seen.containsElement(el.head()); el = (Node) el.tail()) {
		}
		if (!el.isEmpty()) {
			return new LazyHolder3(el.head(), new DistinctTail(stream, seen, el));
		}
		return EmptyStream.INSTANCE;
	}
}
