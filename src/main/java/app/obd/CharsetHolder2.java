/*
 * The constructor publishes the singleton and looks up the ISO-8859-1 and UTF-8 charsets, which
 * Java guarantees to be present. The lookups' results are not kept.
 */
package app.obd;

import java.nio.charset.Charset;

public final class CharsetHolder2 {

    public static CharsetHolder2 INSTANCE;

    static {
        new CharsetHolder2();
    }

    public CharsetHolder2() {
        INSTANCE = this;
        Charset.forName("ISO-8859-1");
        Charset.forName("UTF-8");
    }
}
