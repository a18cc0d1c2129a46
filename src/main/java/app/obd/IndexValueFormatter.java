/*
 * Converts the value to an int index, looks it up in the table, and returns the found entry, or
 * null when the lookup is empty.
 */
package app.obd;

import java.io.Serializable;

public final class IndexValueFormatter extends AbstractFunction implements Serializable {
	public final Mapper table;

	public IndexValueFormatter(Mapper table) {
		super();
		this.table = table;
	}

	@Override
	public final Object apply(Object v) {
		int index = NumberUtils.toInt(v);
		Option value = (Option) table.apply(index);
		return value.orNull();
	}
}
