/*
 * Gives true for an empty string or any casing of "true", and false for null or other text.
 */
package app.obd;

import java.io.Serializable;

public final class BooleanParser extends AbstractFunction implements Serializable {
	@Override
	public final Object apply(Object value) {
		String text;
		return (text = (String) value) != null && (text.equals("") || text.equalsIgnoreCase("true"));
	}
}
