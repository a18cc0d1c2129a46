/*
 * Tells whether the two emulated devices in a pair differ. It compares names first and
 * descriptions only when the names match, and returns a boxed boolean.
 */
package app.obd;

import java.io.Serializable;

public final class KeyValueDiffer extends AbstractFunction implements Serializable
{

    @Override
    public Object apply(Object key) {
        Pair2 c;
        if ((c = (Pair2) key) != null) {
            // Only the first device may be null; it then counts as having a null name and
            // description, while a null second device throws NullPointerException.
            String t = c.getFirst() == null ? null : ((EmulatedDevice) c.getFirst()).getName();
            String u = ((EmulatedDevice) c.getSecond()).getName();
            boolean differs;
            // Example: equal names with descriptions "a" and null gives true.
            if (t == null ? u == null : t.equals(u)) {
                String d = c.getFirst() == null ? null : ((EmulatedDevice) c.getFirst()).getDescription();
                String e = ((EmulatedDevice) c.getSecond()).getDescription();
                differs = !(d == null ? e == null : d.equals(e));
            } else {
                differs = true;
            }
            return differs;
        }
        // A null pair throws LookupException.
        throw new LookupException(c);
    }

}
