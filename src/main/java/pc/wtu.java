package pc;

import de.erichseifert.gral.data.DataTable;

import java.io.Serializable;

public final class wtu extends zfs implements Serializable {

	public final lrg ydd;

	public final w5o jcu;

	public wtu(lrg lrg1, w5o w5o) {
		super();
		this.ydd = lrg1;
		this.jcu = w5o;
	}

	public final void ydd(x11 x11) {
		String key = etw.g2i.ydd(x11);
		s3u s3u;
		if ((s3u = (ydd.c8i.get(key))) instanceof d1h) {
			d1h d1h1 = (d1h) s3u;
			lrg series = this.ydd;
			Comparable value = (Comparable) d1h1.ydd;
			long time;
			// Only add a point once the minimum interval has passed and while it is within the upper time bound
			if ((time = this.jcu.ydd) >= series.e6d.ydd + series.g2i && time <= series.wbv) {
				DataTable table = series.jcu;
				Long timestamp = time;
				table.add(new Comparable[] { timestamp, value });
				// Storing the accepted time makes the next point wait a full interval from this
				// one.
				series.e6d.ydd = time;
			}
			return;
		}
		// This value is skipped quietly, and any other non-d1h value throws.
		if (ika.ydd.equals(s3u)) {
			return;
		}
		throw new ts1(s3u);
	}

	@Override
	public final Object ydd(Object obj) {
		this.ydd((x11) obj);
		return hdb.ydd;
	}

}
