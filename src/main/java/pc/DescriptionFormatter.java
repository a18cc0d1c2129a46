/*
 * Builds one string from the text of item.xj3().wxn() followed directly by item.z2u(), with no
 * separator between the two parts.
 */
package pc;

public abstract class DescriptionFormatter {
	public static final String format(yj1 item) {
		StringBuilder stringBuilder = amb.ydd("", 16);
		stringBuilder.append(String.valueOf(item.xj3().wxn()));
		stringBuilder.append(item.z2u());
		return stringBuilder.toString();
	}
}
