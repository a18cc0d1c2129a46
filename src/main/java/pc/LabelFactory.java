/*
 * Creates an x11 label from the English and localized texts; the da0 argument takes no part in the
 * result.
 */
package pc;

public abstract class LabelFactory {
	public static x11 create(da0 source, String text, String localizedText) {
		return new x11(text, localizedText);
	}
}
