/*
 * Lazily filters a Node-linked sequence. Each next call scans forward to the first element the
 * predicate accepts and returns it with a new FilteredIterator rooted at that node. When no
 * element is left, it returns EmptyStream.
 */
package app.obd;

import java.io.Serializable;

public final class FilteredIterator extends PlaceholderBase implements Serializable {
	public final Node source;
	public final AbstractFunction predicate;

	public FilteredIterator(Node source, AbstractFunction predicate) {
		this.source = source;
		this.predicate = predicate;
	}

	@Override
	public final Object next() {
		// Starts after the source's head, because source is the node whose head was last returned.
		Node el = (Node) source.tail();
		AbstractFunction predicate = this.predicate;
		// skip elements until one matches the predicate
		for (; !el.isEmpty() && !NumberUtils.toBoolean(predicate.apply(el.head())); el = (Node) el.tail()) {
		}
		if (!el.isEmpty()) {
			Object v = el.head();
			FilteredIterator rest = new FilteredIterator(el, predicate);
			return new LazyHolder3(v, rest);
		}
		return EmptyStream.INSTANCE;
	}
}
