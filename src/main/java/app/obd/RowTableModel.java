/*
 * Read-only Swing table model that brings its rows in line with a new list. setRows trims surplus
 * rows, rewrites changed cells in rows both lists share, then appends extra rows, firing deletion,
 * per-column change and insertion events in that order. fillRow turns one source element into cell
 * values, and the changes buffer then holds the rows just applied.
 */
package app.obd;

import java.util.Vector;

import javax.swing.event.TableModelEvent;
import javax.swing.table.DefaultTableModel;

public abstract class RowTableModel extends DefaultTableModel {
    public final int columnCount;
    public final ObjectArrayBuffer changes;

    /**
     * Column headers come from the list's elements, and its size fixes the column count used by
     * every later setRows.
     */
    public RowTableModel(ByteList columnList) {
        super();
        this.columnCount = columnList.size();
        var arr = (Object[]) columnList.toArray(TypeAdapterRegistry.INSTANCE.dynamicAdapter);
        this.setColumnIdentifiers(arr);
        this.changes = new ObjectArrayBuffer(16);
    }

    @Override
    public final boolean isCellEditable(int row, int column) {
        return false;
    }

    /**
     * Writes one cell per detail name, each localized and tagged with the code's pending flag;
     * details must not outnumber the columns, because target has columnCount slots.
     */
    public void fillRow(Object rowData, Object[] target) {
        DtcInfo dtc = (DtcInfo) rowData;
        boolean pending = dtc.isPending();
        LocalizedText[] details = dtc.getDetailNames();
        EncodeResult range = RangeFactory.exclusive(0, details.length);
        if (!range.empty) {
            int i = range.first;
            while (true) {
                String name = Labels2.instance.localize(details[i]);
                target[i] = new ConfigEntry(name, name, pending);
                if (i == range.last) break;
                i += 1;
            }
        }
    }

    public final void setRows(ByteList rows) {
        var vec = this.dataVector;
        int oldSize = vec.size();
        int newSize = rows.size();

        // Positive when the table shrinks: with 5 old rows and 3 new ones it is 2, the element at
        // index 3 is removed twice, and rows 3 to 4 are reported deleted.
        int sizeDiff = oldSize - newSize;
        if (sizeDiff > 0) {
            EncodeResult removeRange = RangeFactory.exclusive(0, sizeDiff);
            if (!removeRange.empty) {
                int i = 0;
                while (true) {
                    // Removing at newSize each time works because the rest of the list shifts down
                    // after every removal.
                    vec.removeElementAt(newSize);
                    if (i == removeRange.last) break;
                    i += 1;
                }
            }
            fireTableRowsDeleted(newSize, oldSize - 1);
        }

        final int colCount = columnCount;
        // Holds one span of changed row indexes per column, so each column fires at most one
        // change event covering every row that changed in it.
        final DualCounter[] changesRow = new DualCounter[colCount];
        final Object[] buf = new Object[colCount];

        int minSize = Math.min(newSize, oldSize);
        EncodeResult commonRange = RangeFactory.exclusive(0, minSize);
        if (!commonRange.empty) {
            int rowIndex = 0;
            while (true) {
                final Vector rowVec = (Vector) vec.get(rowIndex);
                fillRow(rows.valueAt(rowIndex), buf);

                EncodeResult colRange = RangeFactory.exclusive(0, colCount);
                if (!colRange.empty) {
                    int ci = colRange.first;
                    while (true) {
                        Object existingVal = rowVec.get(ci);
                        Object newVal = buf[ci];
                        boolean equal = false;
                        // Identical references count as equal, and a null existing cell never
                        // matches a different reference; numbers and characters are compared
                        // through NumberUtils, everything else through equals.
                        if (existingVal != newVal) {
                            if (existingVal == null) {
                                equal = false;
                            } else if (existingVal instanceof java.lang.Number) {
                                equal = NumberUtils.equalsNumber((Number) existingVal, newVal);
                            } else if (existingVal instanceof Character) {
                                equal = NumberUtils.equalsChar((Character) existingVal, newVal);
                            } else {
                                equal = existingVal.equals(newVal);
                            }
                        } else {
                            equal = true;
                        }
                        if (!equal) {
                            rowVec.set(ci, newVal);
                            DualCounter chRow = changesRow[ci];
                            // The first change in a column starts its span at this row, and later
                            // changes widen first or second so the span covers them.
                            if (chRow == null) {
                                changesRow[ci] = new DualCounter(rowIndex);
                            } else if (rowIndex < chRow.first) {
                                chRow.first = rowIndex;
                            } else if (rowIndex > chRow.second) {
                                chRow.second = rowIndex;
                            }
                        }
                        if (ci == colRange.last) break;
                        ci += 1;
                    }
                }

                if (rowIndex == commonRange.last) break;
                rowIndex += 1;
            }
        }

        EncodeResult colRange1 = RangeFactory.exclusive(0, columnCount);
        if (!colRange1.empty) {
            int ci = colRange1.first;
            while (true) {
                DualCounter chRows = changesRow[ci];
                if (chRows != null) {
                    // The event runs from the lowest to the highest changed row, so unchanged rows
                    // between them are reported as well.
                    fireTableChanged(new TableModelEvent(this, chRows.first, chRows.second, ci));
                }
                if (ci == colRange1.last) break;
                ci += 1;
            }
        }

        // Negative when the table grows: with 2 old rows and 4 new ones, rows 2 and 3 are built
        // through fillRow and rows 2 to 3 are reported inserted.
        if (sizeDiff < 0) {
            EncodeResult addRange = RangeFactory.exclusive(oldSize, newSize);
            if (!addRange.empty) {
                int i = oldSize;
                while (true) {
                    fillRow(rows.valueAt(i), buf);
                    // Each new row gets its own Vector, filled from buf, so reusing buf for the
                    // next row cannot alter it.
                    Vector rowVec = new Vector();
                    for (int j = 0; j < colCount; j++) {
                        rowVec.add(buf[j]);
                    }
                    vec.add(rowVec);
                    if (i == addRange.last) break;
                    i += 1;
                }
            }
            fireTableRowsInserted(oldSize, newSize - 1);
        }

        // changes is emptied and refilled, so it matches the rows most recently passed in.
        ArrayUtils.truncate(changes, 0);
        changes.addAll((CollectionView) rows);
    }
}
