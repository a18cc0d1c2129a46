/*
 * Panel that lays collected values out in two columns. populate keeps non-null values, gathers
 * them through ActionPairMapper and splits the result in half. When the checkbox is checked, both
 * halves are mapped through ValueExtractor12, and each row is then labelled with ValueLabeler.
 * With nothing to show, the display is cleared.
 */
package app.obd;

public final class TableTask extends DisplayPanel {
    public final CheckBoxState tableModel;

    public TableTask(CheckBoxState tableModel) {
        super();
        this.tableModel = tableModel;
    }

    @Override
    public final CollectionView2 buildView(Owner owner) {
        return ViewFactory.INSTANCE.create(owner, new CollectFunction());
    }

    @Override
    public final void populate(EmptyHolder3 label, ByteList values) {
        ObjectArrayBuffer collected = new ObjectArrayBuffer(16);
        values.filter(new NonNullFilter())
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
                left = (ByteList) left.map(new ValueExtractor12());
            }

            if (checked) {
                right = (ByteList) right.map(new ValueExtractor12());
            }

            if (!left.isEmpty() || !right.isEmpty()) {
                TextPanel panel = this.model;
                ValueLabeler labeler = new ValueLabeler(this);
                ServiceScope scope = ProtocolsHolder.INSTANCE;
                panel.setContent("", (ByteList) left.mapWith((Function) labeler, (Loader) scope.pageState), (ByteList) right.mapWith((Function) new ValueLabeler(this), (Loader) scope.pageState));
            } else {
                this.clearDisplay();
            }
        }
    }
}
