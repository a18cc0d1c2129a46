/*
 * Predicate that takes an i57 and reports whether its c8i.ydd label equals the stored label.
 */
package pc;

import java.io.Serializable;

public final class ys extends zfs implements Serializable {
    public final x11 ydd;

    public ys(x11 label) {
        super();
        this.ydd = label;
    }

    public final Object ydd(Object obj) {
        i57 parameter = (i57) obj;
        x11 name = parameter.c8i.ydd;
        x11 expected = this.ydd;
        // Two null labels count as equal, and a null label never equals a non-null one.
        return name == null ? expected == null : name.equals(expected);
    }
}
