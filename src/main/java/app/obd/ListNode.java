/*
 * Status provider that can be matched against a sequence and re-indexed.
 */
package app.obd;

public interface ListNode extends StatusProvider, NodeBase {
	boolean matches (ByteList p);

	ListNode withIndex (int i);

	/** The cells after the first count ones, or the empty end. */
	default ListNode drop(int count) {
		ListNode rest = this;
		for (int i = 0; i < count && !rest.isEmpty(); i++) {
			rest = (ListNode) rest.tail();
		}
		return rest;
	}
}
