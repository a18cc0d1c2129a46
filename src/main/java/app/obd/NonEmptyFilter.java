/*
 * Predicate on trouble codes: true unless the category equals DefaultCategory.instance, so a null
 * category counts as true.
 */
package app.obd;

import java.io.Serializable;

public final class NonEmptyFilter extends AbstractFunction implements Serializable  {

	@Override
	public Object apply(Object code) {
		Parameter category = ((TroubleCode) code).category;
		return category == null || !category.equals(DefaultCategory.instance);
	}

}
