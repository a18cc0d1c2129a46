package app.obd;

import javax.swing.table.JTableHeader;

@SuppressWarnings("WeakerAccess")
public final class TableScaler {

	public static TableScaler instance;

	static {
		new TableScaler();
	}

	public TableScaler() {
		instance = this;
	}

	/**
	 * Scales the table header and the table by the given ratio, and the row height with them.
	 *
	 * @param table    The table you want to scale.
	 * @param rowRatio The ratio you want to change the row height by.
	 */
	public static void scaleTable(BaseDataTable table, float rowRatio) {
		SwingUtils worker = SwingUtils.instance;
		MathModule math = MathModule.INSTANCE;
		JTableHeader header = table.getTableHeader();
		worker.getClass();
		SwingUtils.scaleFont(header, rowRatio);

		SwingUtils.scaleFont(table, rowRatio);

		// The row height is scaled on its own; for example, height 16 with ratio 1.5 gives 24
		// after rounding.
		int newHeight = Math.round(rowRatio * table.getRowHeight());
		math.getClass();
		table.setRowHeight(newHeight);
	}
}
