/*
 * Holds a node and an array wrapper; call combines the tail of each into a typed array using the
 * default context's page state.
 */
package app.obd;

import java.io.Serializable;

public final class LazyCombiner extends FontHintsBase implements Serializable {
    public final Node left;
    public final ArrayWrapper right;
    public LazyCombiner(Node left,ArrayWrapper right) {
        super();
        this.left  = left;
        this.right = right;
    }
    @Override
    public Object call() {
        Node node = (Node) this.left.tail();
        // right is cast to Sequence to reach tail, so it must also be a Sequence.
        ArrayWrapper carrier = (ArrayWrapper) ((Sequence) this.right).tail();
        DefaultContext2.INSTANCE.getClass();
        return node.toTypedArrayWith(carrier, DefaultContext2.INSTANCE.pageState);
    }
}
