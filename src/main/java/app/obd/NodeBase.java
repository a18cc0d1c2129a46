package app.obd;

/**
 * A linear sequence as ListBuffer walks it cell by cell (LinearSeq): every list cell (ListNode) is one.
 */
public interface NodeBase extends ListBuilder {
    boolean isEmpty();

    /** The first element of the cell (head). */
    default Object getFirstElement() {
        return head();
    }
}
