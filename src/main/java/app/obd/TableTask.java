/*
 * Panel that lays collected values out in two columns. load keeps non-null values, gathers
 * them through ActionPairMapper and splits the result in half. When the checkbox is checked, both
 * halves keep only their highlighted rows (ValueExtractor12), and each row is then labelled with
 * ValueLabeler. With nothing to show, the display is cleared.
 */
package app.obd;

public final class TableTask extends DisplayPanel {
    public final CheckBoxState tableModel;

    public TableTask(CheckBoxState tableModel) {
        super();
        this.tableModel = tableModel;
    }

    @Override
    public final CollectionView2 modelFor(Owner owner) {
        return ViewFactory.INSTANCE.create(owner, new CollectFunction());
    }

    @Override
    public final void load(EmptyHolder3 label, ByteList values) {
        ObjectArrayBuffer collected = new ObjectArrayBuffer(16);
        values.filter(new NonNullFilter2())
                .forEach(new ActionPairMapper(collected));
        CheckBoxState model = this.tableModel;
        if (collected.isEmpty()) {
            this.clearDisplay();
        } else {
            // The split index (n + 1) / 2 puts the extra item on the left: 5 items give 3 left and
            // 2 right, and 1 item gives 1 left and none right.
            Pair2 halves = collected.subBuffer((collected.length() + 1) / 2);
            ByteList left = (ByteList) halves.firstValue;
            ByteList right = (ByteList) halves.secondValue;
            boolean checked = model.isChecked();
            if (checked) {
                left = left.filter(new ValueExtractor12());
            }

            if (checked) {
                right = right.filter(new ValueExtractor12());
            }

            if (!left.isEmpty() || !right.isEmpty()) {
                DisplayComponent panel = this.model;
                ValueLabeler labeler = new ValueLabeler(this);
                ProtocolsHolder scope = ProtocolsHolder.INSTANCE;
                panel.init("", (ByteList) left.mapWith((Function) labeler, (Loader) scope.loader), (ByteList) right.mapWith((Function) new ValueLabeler(this), (Loader) scope.loader));
            } else {
                this.clearDisplay();
            }
        }
    }
}
