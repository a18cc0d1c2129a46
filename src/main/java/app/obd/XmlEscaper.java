/*
 * Escapes text for XML by replacing each mapped character with its entity string. The constructor
 * registers itself as INSTANCE and fills the map, and the static block runs it once when the class
 * loads, so escape can rely on INSTANCE being set.
 */
package app.obd;

public final class XmlEscaper {
	public static XmlEscaper INSTANCE;
	
	public final ChainedHashMap entities;

	static {
		new XmlEscaper ();
	}
	
	public XmlEscaper () {
		INSTANCE = this;
		this.entities = new ChainedHashMap ();
		putEntity ('<', "lt");
		putEntity ('>', "gt");
		putEntity ('\'', "apos");
		putEntity ('"', "quot");
		putEntity ('&', "amp");
		// control characters get numeric entities
		final EncodeResult range = RangeFactory.exclusive (0, 32);
		if (!range.isEmptyRange) {
			int i = 0;
			while (true) {
				final char c = (char) i;
				// Codes are padded to two hex digits, for example 9 becomes "&#x09;".
				String hex = Integer.toHexString (i & 0xff);
				if (hex.length () == 1) {
					hex = "0" + hex;
				}
				putEntity (c, "#x" + hex);
				// The loop counts from 0 through range.last inclusive.
				if (i == range.last) {
					break;
				}
				i++;
			}
		}
	}
	
	public static String escape (final String source) {
		final StringBuilder escaped = StringBuilders.newBuilder ("", source.length ());
		final int length = source.length ();
		for (int i = 0; i < length; i++) {
			final char c = source.charAt (i);
			final Option entity = INSTANCE.entities.get (c);
			// A lookup miss comes back as non-Description, and the character is then copied
			// through unchanged.
			if (entity instanceof Description) {
				escaped.append ((String) ((Description) entity).value);
			} else {
				escaped.append (c);
			}
		}
		return escaped.toString ();
	}
	
	public final void putEntity (final char c, final String entity) {
		this.entities.put (Character.valueOf (c), "&" + entity + ";");
	}
}
