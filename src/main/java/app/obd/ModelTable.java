/*
 * Abstract table base that shows a collection of rows through a ReadOnlyTableModel and greys out
 * the rows listed in disabledRows. setRows clears the model, appends one row per element through
 * TableRowAppender and empties the disabled set. refresh later rewrites the cells of those rows in
 * place from the subclass's source. A non-empty row given to the constructor becomes row 0 and is
 * marked disabled. getSelectedIndices runs the selected rows through RowSource and IndexCollector
 * into an int sink and returns its array.
 */
package app.obd;

import java.awt.Component;
import java.util.Arrays;

import javax.swing.JComponent;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellRenderer;

public abstract class ModelTable extends BaseDataTable {
    public static int counter = 0;
    public final ByteList bytes;
    /**
     * This set holds the row indices whose rendered cells are disabled; prepareRenderer checks it
     * for every cell.
     */
    public final ObjectSet disabledRows;
    public CollectionView2 rows;
    public final ReadOnlyTableModel tableModel;

    public ModelTable(final ByteList bytes, final Object[] row) {
        super(NoneValue.instance);
        this.bytes = bytes;
        this.disabledRows = new ObjectSet();
        ReadOnlyTableModel model = new ReadOnlyTableModel(this);
        this.tableModel = model;
        CoreConfig.instance.getClass();
        CoreConfig.INSTANCE.getClass();
        // An empty array adds no header row, so the disabled set stays empty.
        if (row.length != 0) {
            ((DefaultTableModel) model).addRow(row);
            this.disabledRows.addElement(0);
        }
        this.setModel(model);
        // Until setRows is called, the row collection is the shared empty list.
        this.rows = EmptyList.instance;
    }

    /**
     * Rewrites every cell of every row in the range of rows. Both range ends are inclusive, and
     * rows advance by the range step. Values that are not TextValue2 become ConfigEntry cells of their
     * toString text, so a null cell value throws.
     */
    public final void refresh() {
        Object cellValue;
        EncodeResult pair = this.rows.range();
        if (!pair.empty) {
            int i2 = pair.start;
            while (true) {
                Object bytes = this.rows.elementAt(i2);
                // Only works on subclasses that are SourceWrapper; any other subclass fails this
                // cast.
                Object[] rowValues = ((SourceWrapper) this).source.rowFor(bytes);
                CoreConfig config = CoreConfig.instance;
                AthFactory factory = AthFactory.instance;
                CoreConfig.INSTANCE.getClass();
                int length = rowValues.length;
                factory.getClass();
                EncodeResult pair2 = AthFactory.create(0, length);
                if (!pair2.empty) {
                    int i4 = pair2.start;
                    while (true) {
                        Object value = rowValues[i4];
                        if (value instanceof TextValue2) {
                            cellValue = (TextValue2) value;
                        } else {
                            String text = value.toString();
                            cellValue = new ConfigEntry(text, text, false);
                        }
                        // Cells are addressed by the element's index in rows and the column index
                        // within rowValues.
                        this.tableModel.setValueAt(cellValue, i2, i4);
                        if (i4 == pair2.end) {
                            break;
                        }
                        i4 += 1;
                    }
                }
                if (i2 == pair.end) {
                    break;
                }
                i2 += pair.step;
            }
        }
    }

    public final void setRows(CollectionView2 rows) {
        // Clearing the model also removes the constructor's header row, which is why the disabled
        // set is emptied below.
        this.tableModel.setRowCount(0);
        this.rows = rows;
        rows.forEach(new TableRowAppender(this));
        ObjectSet disabled = this.disabledRows;
        disabled.getClass();
        // The ObjectSet is cleared by hand: every table slot is nulled and count is zeroed.
        // blockCounts is reset to (table length >> 5) + 1 zeros and reallocated only if its length
        // differs; for example, a 64-slot table needs 3 counts.
        for (int i = disabled.table.length - 1; i >= 0; i += -1) {
            disabled.table[i] = null;
        }
        disabled.count = 0;
        int size = disabled.table.length;
        int[] counts = disabled.blockCounts;
        // A null blockCounts array stays null.
        if (counts != null) {
            int newSize = (size >> 5) + 1;
            if (counts.length != newSize) {
                disabled.blockCounts = new int[newSize];
            } else {
                Arrays.fill(counts, 0);
            }
        }
    }

    public final int[] getSelectedIndices() {
        CoreConfig config = CoreConfig.instance;
        int[] indices = this.getSelectedRows();
        config.getClass();
        IntArraySeq selectedRows = new IntArraySeq(indices);
        RowSource rowSource = new RowSource(this);
        ScopedExecutor transformed = new ScopedExecutor(selectedRows, rowSource);
        IndexCollector collector = new IndexCollector();
        Formats codec = Formats.INSTANCE;
        IntType reader = TypeAdapterRegistry.INSTANCE.intAdapter;
        codec.getClass();
        PrimitiveDecoderFactory.instance.getClass();
        ItemSink dest = PrimitiveDecoderFactory.createDecoder(reader);
        // Each selected row goes through the ScopedExecutor built on RowSource, filtered and
        // mapped with IndexCollector, and the results are collected into the int sink whose value
        // is returned.
        selectedRows.forEach(new ConditionalMapper(transformed, collector, dest));
        return (int[]) dest.getValue();
    }

    @Override
    public final Component prepareRenderer(final TableCellRenderer renderer, final int row, final int column) {
        Component component = super.prepareRenderer(renderer, row, column);
        if (component instanceof JComponent) {
            ((JComponent) component).setEnabled(!this.disabledRows.containsElement(row));
        }
        return component;
    }
}
