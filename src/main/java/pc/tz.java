/*
 * Casts the request to a String, passes it with ad1.evo.i3e to the kis sink, and returns hdb.ydd.
 */
package pc;

import java.io.Serializable;

public final class tz extends zfs implements Serializable {
    public final kis ydd;

    public tz(kis sink) {
        this.ydd = sink;
    }

    @Override
    public Object ydd(Object request) {
        final String text = (String) request;
        ydd.ydd(text, ad1.evo.i3e);
        return hdb.ydd;
    }
}
