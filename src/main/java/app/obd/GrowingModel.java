/*
 * The rows of a Data page's live table: one KeyedRecord per parameter, shown as its title, its
 * value with the unit, and the smallest and largest value read so far. Cells are bold while the
 * parameter's bytes have changed since "Reset changes"; the title's tooltip is the row's comment.
 */
package app.obd;

public final class GrowingModel extends RowTableModel {
    public GrowingModel() {
        super((ByteList) ProtocolsHolder.INSTANCE.listOf(CoreConfig.ofArray(new String[]{
            Labels2.instance.current.getTitleText(), Labels2.instance.current.getValueText(), Labels2.instance.current.getMinMaxText()})));
    }

    @Override
    public final void fillRow(Object rowData, Object[] target) {
        KeyedRecord row = (KeyedRecord) rowData;
        ParameterRecord param = row.second;
        Labels2 labels = Labels2.instance;
        String title = labels.localize(param.label);
        String comment = param.derived.isEmpty() ? title : labels.localize((LocalizedText) param.derived.get());
        Option value = param.source.computeConverted(param.context);
        String text = value.isEmpty() ? "-" : labels.localize((LocalizedText) value.get());
        target[0] = new ConfigEntry(title, comment, row.fourth);
        target[1] = new ConfigEntry(text, text, row.fourth);
        target[2] = new ConfigEntry(row.third, row.third, row.fourth);
    }
}
