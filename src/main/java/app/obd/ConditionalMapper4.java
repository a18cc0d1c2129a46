/*
 * A latching mapper. Until the source filter first rejects an entry, each entry yields the unit
 * value. From that entry on, the current entry and every later one go to fallback.
 */
package app.obd;

import java.io.Serializable;

public final class ConditionalMapper4 extends AbstractFunction implements Serializable {
	public final RangeSource source;
	public final BooleanHolder flag;
	public final Function fallback;

	@Override
	public final Object apply(Object logEntry) {
        // The flag lives in a shared BooleanHolder and is never reset here, so the latch stays set
        // across calls and for anything holding the same holder.
        if (!flag.value && !NumberUtils.toBoolean(source.getFilter().apply(logEntry))) {
            flag.value = true;
        }
        if (flag.value) return fallback.apply(logEntry);
        else return Unit.INSTANCE;
	}

	public ConditionalMapper4(RangeSource source, BooleanHolder flag, Function fallback) {
		super();
		this.source = source;
		this.flag = flag;
		this.fallback = fallback;
	}
}
