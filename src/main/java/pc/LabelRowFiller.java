/*
 * Fills a row of ah6 cells from an iz2 row: each x11 label is turned into text through etw.g2i,
 * which fills both text slots, and every cell carries the row's k2y flag.
 */
package pc;

public final class LabelRowFiller extends xsy {
	public LabelRowFiller (ghz source) {
		super((gqb) source.x4m().ydd.g2i().ydd(new paa(), k2o.jcu.ydd));
	}

	@Override
	public final void ydd(Object from, Object[] to) {
		iz2 row = (iz2) from;
		boolean flag = row.k2y();
		x11[] labels = row.x4m();

		int length = labels.length;
		w8x range = vs7.ydd(0, length);

		// One entry per label, stored at the label's index
		if (!range.g2i) {
			int index = range.ydd;
			while (true) {
				String text = etw.g2i.ydd(labels[index]);
				to[index] = new ah6(text, text, flag);
				// The end index range.e6d is inclusive, since the cell at e6d is written before
				// returning, so the target array needs at least e6d plus one slots.
				if (index == range.e6d) {
					return;
				}
				index++;
			}
		}
	}
}
