/*
 * Runs the mapper on a value only when the condition's listener turns that value into true;
 * otherwise it returns the unit value without calling the mapper.
 */
package app.obd;

import java.io.Serializable;

public final class ConditionalMapper2 extends AbstractFunction implements Serializable {
	public final DataSource2 condition;
	public final Mapper mapper;

	public ConditionalMapper2(DataSource2 condition, Mapper mapper) {
		super();
		this.condition = condition;
		this.mapper = mapper;
	}

	@Override
	public final Object apply(Object v) {
		if (NumberUtils.toBoolean(condition.listener().apply(v)))
			return mapper.apply(v);
		return UnitValue.instance;
	}
}
