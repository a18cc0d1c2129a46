/*
 * Labels ignition states from a value, using the same text for both languages.
 */
package app.obd;

public final class IgnitionStatusTable extends BaseStatusTable {
    @Override
    public LocalizedText label(int n) {
        CommonLabels commonLabels = CommonLabels.INSTANCE;
        String label;
        // Only the low three bits count. 1 gives Start, 4 gives Acc, 7 gives On, and the rest use
        // stateName; for example 12 & 7 = 4 gives Acc.
        int bits = n & 7;
        if (bits == 1) {
            label = "Start";
        } else if (bits != 4) {
            label = bits != 7 ? stateName(bits) : "On";
        } else {
            label = "Acc";
        }
        return new LocalizedText(label, label);
    }
    public IgnitionStatusTable() {
        super(20, CommonLabels.INSTANCE.EMPTY);
        Holder.INSTANCE.getClass();
    }
}
