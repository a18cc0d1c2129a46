/*
 * Turns a string into that string followed by " [", then hands the label, that builder and "]" to
 * pdt.ydd and returns its result.
 */
package pc;

import java.io.Serializable;

public final class BracketWrapper extends zfs implements Serializable {

	public final String label;

	public BracketWrapper (String string) {
		super();

		label = string;
	}

	@Override
	public final Object ydd(Object input) {
		String string = (String) input;
		StringBuilder stringBuilder = amb.ydd("", 16);
		// String.valueOf turns a null input into the text "null" instead of failing here.
		stringBuilder.append(String.valueOf(string));
		stringBuilder.append(" [");
		return pdt.ydd(label, stringBuilder, "]");

	}
}
