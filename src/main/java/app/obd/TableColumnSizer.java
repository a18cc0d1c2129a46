/*
 * Sizes a table to its content. packColumns widens each listed column to its widest rendered
 * header or cell, and fitRowHeights sets each row to the height of its tallest rendered cell. Both
 * read the rows present at the moment of the call.
 */
package app.obd;

import java.awt.Component;

import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

public final class TableColumnSizer {
    public final BaseDataTable table;
    /**
     * Positions in the table's column model to resize; other columns keep their widths.
     */
    public final int[] columns;

    public TableColumnSizer(BaseDataTable table, int[] columns) {
        this.table = table;
        this.columns = columns;
    }

    public final void packColumns() {
        TableColumnModel columnModel = table.getColumnModel();

        for (int i : columns) {
            final TableColumn column = table.getColumnModel().getColumn(i);
            // Starts from the header's preferred width, rendered from the column identifier with
            // row -1, as for a header cell.
            double width = table.getTableHeader().getDefaultRenderer()
                .getTableCellRendererComponent(table, column.getIdentifier(), java.lang.Boolean.FALSE, java.lang.Boolean.FALSE, -1, i)
                .getPreferredSize().getWidth();

            EncodeResult rowRange = RangeFactory.exclusive(0, table.getRowCount());
            if (!rowRange.empty) {
                int row = 0;
                while (true) {
                    final TableCellRenderer cellRenderer = table.getCellRenderer(row, i);
                    // Each cell is rendered unselected and unfocused, and the widest preferred
                    // width is kept.
                    width = Math.max(
                        width,
                        cellRenderer.getTableCellRendererComponent(
                            table, table.getValueAt(row, i),
                            java.lang.Boolean.FALSE, java.lang.Boolean.FALSE,
                            row, i
                        ).getPreferredSize().getWidth()
                    );
                    if (row == rowRange.last) {
                        break;
                    }
                    row += 1;
                }
            }

            // Extra padding beyond the widest header or cell content
            final int computedWidth = (int) Math.round(width + table.getIntercellSpacing().getWidth() + 8.0);
            final TableColumn c = columnModel.getColumn(i);
            // Marking the column as the one being resized makes the table's layout treat it that
            // way when the new width is applied.
            table.getTableHeader().setResizingColumn(c);
            c.setWidth(computedWidth);
            // Setting the minimum as well keeps later layout from shrinking the column below its
            // content.
            c.setMinWidth(computedWidth);
        }
    }

    public final void fitRowHeights() {
        EncodeResult rowRange = RangeFactory.exclusive(0, table.getRowCount());
        if (!rowRange.empty) {
            int row = 0;
            while (true) {
                // Each row starts from the table's default row height, so no row ends up shorter
                // than that.
                int height = table.getRowHeight();
                EncodeResult colRange = RangeFactory.exclusive(0, table.getColumnCount());
                if (!colRange.empty) {
                    int col = 0;
                    while (true) {
                        // prepareRenderer applies the table's per-cell setup before the preferred
                        // height is read.
                        Component component = table.prepareRenderer(table.getCellRenderer(row, col), row, col);
                        height = Integer.max(height, component.getPreferredSize().height);
                        if (col == colRange.last) {
                            break;
                        }
                        col += 1;
                    }
                }
                table.setRowHeight(row, height);
                if (row == rowRange.last) {
                    break;
                }
                row += 1;
            }
        }
    }
}
