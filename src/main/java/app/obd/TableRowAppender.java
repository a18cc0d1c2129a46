/*
 * Turns one item into a row of a Swing DefaultTableModel. The table's source maps the item to
 * cells, each cell becomes a TextValue2, and the finished row is appended.
 */
package app.obd;

import java.io.Serializable;

import javax.swing.table.DefaultTableModel;

public final class TableRowAppender extends AbstractFunction implements Serializable {
    public final ModelTable holder;

    public TableRowAppender(ModelTable holder) {
        super();
        this.holder = holder;
    }

    public final Object apply(Object it) {
        ModelTable table = this.holder;
        DefaultTableModel model = table.tableModel;
        CoreConfig config = CoreConfig.instance;
        // The ModelTable must also be a SourceWrapper; otherwise this cast throws
        // ClassCastException.
        Object[] cells = ((SourceWrapper) table).source.rowFor(it);
        config.getClass();
        ObjectArrayWrapper cols = CoreConfig.ofArray(cells);
        Formats codec = Formats.INSTANCE;
        ObjectType adapter = TypeAdapterRegistry.INSTANCE.dynamicAdapter;
        codec.getClass();
        PrimitiveDecoderFactory.instance.getClass();
        ArrayBuilder adapterBuilder = PrimitiveDecoderFactory.createDecoder(adapter);
        SizeWriter.writeSize(adapterBuilder, cols);
        int length = cols.length();

        for (int i = 0; i < length; i++) {
            Object cell = cols.get(i);
            TextValue2 value;
            if (cell instanceof TextValue2) {
                value = (TextValue2) cell;
            } else {
                String text = cell.toString();
                value = new ConfigEntry(text, text, false);
            }
            adapterBuilder.withValue(value);
        }

        Object[] row = (Object[]) adapterBuilder.getValue();
        model.addRow(row);
        return Unit.INSTANCE;
    }
}
