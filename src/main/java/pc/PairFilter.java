/*
 * Maps a my pair to a label string. When the pair's key matches this key, it looks up the
 * converted value and returns its text; otherwise it returns an empty string.
 */
package pc;

import java.io.Serializable;

public final class PairFilter extends zfs implements Serializable {

	public final brx source;
	public final ip1 key;
	public final w5o converter;

	@Override
	public final Object ydd(Object it) {
		my pair = (my) it;
		// Null-aware match: a null key matches only a pair whose ydd is also null.
		if (this.key == null ? pair.ydd == null : this.key.equals(pair.ydd)) {
			s3u found;
			s3u label;
			if (!(found = pair.g2i.jcu(new ng9<>(this.source.jcu
															.ydd(this.key),
												 this.converter.c8i)))
					 .i3e()) {
				label = new d1h<>(etw.g2i.ydd((x11) found.rxu()));
			} else {
				label = ika.ydd;
			}
			return (String) ((!label.i3e()) ? label.rxu() : "");
		}
		return "";
	}

	public PairFilter(brx source, ip1 key, w5o converter) {
		this.source = source;
		this.key = key;
		this.converter = converter;
	}
}
