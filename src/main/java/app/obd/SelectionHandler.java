/*
 * Handles one key-value entry by finding its position in the lookup view and, when found, passing
 * a one-element list holding that position to the target invoker.
 */
package app.obd;

import java.io.Serializable;

public final class SelectionHandler extends AbstractFunction implements Serializable {

    public final SwingInvoker target;
    public final CollectionView2 lookup;

    @Override
    public final Object apply(Object obj) {
        Pair2 entry = (Pair2) obj;
        int postIndex = ((ValueList) this.lookup).indexOfLast(new PairMatchPredicate(this, entry));
        // -1 means no element matched, in which case the target is not invoked at all.
        if (postIndex != -1) {
            SwingInvoker swingInvoker = this.target;
            ListBuilder3 listBuilder3 = ProtocolsHolder.INSTANCE;
            int[] iArr = new int[1];
            iArr[0] = postIndex;
            swingInvoker.postBytes((ByteList) listBuilder3.listOf(CoreConfig.ofInts(iArr)));
        }
        return Unit.INSTANCE;
    }

    public SelectionHandler(AdapterScanWorker adapterScanWorker, SwingInvoker target, CollectionView2 view2) {
        this.target = target;
        this.lookup = view2;
    }
}
