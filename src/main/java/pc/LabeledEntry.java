/*
 * Immutable record of a string key, a label and a unit, exposed both as fields and by position
 * through g1s and k2y. equals compares all three; hashCode and toString go through qq5, and vb5
 * wraps this entry in a c34.
 */
package pc;

import java.io.Serializable;

public final class LabeledEntry implements veh, Serializable {
    public final String key;
    public final x11 label;
    public final x11 unit;

    public LabeledEntry(String str, x11 nonContextualized, x11 nonContextualized2) {
        this.key = str;
        this.label = nonContextualized;
        this.unit = nonContextualized2;
    }

    public String toString() {
        return qq5.jcu(this);
    }

    public int hashCode() {
        return qq5.ydd(this);
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof LabeledEntry) {
                LabeledEntry labeledEntry = (LabeledEntry) obj;
                // Only key is checked for null; label and unit are compared with equals on this
                // entry's own values.
                boolean keysEqual = this.key == null ? labeledEntry.key == null : this.key.equals(labeledEntry.key);
                if (keysEqual && this.label.equals(labeledEntry.label) && this.unit.equals(labeledEntry.unit)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public String u1a() {
        return LabeledEntry.class.getSimpleName();
    }

    public int g1s() {
        return 3;
    }

    /**
     * Index 0 is key, 1 label, 2 unit, matching the count of 3 from g1s; any other index, such as
     * 3, throws.
     */
    public Object k2y(int i) {
        if (i == 0) {
            return this.key;
        }
        if (i == 1) {
            return this.label;
        }
        if (i == 2) {
            return this.unit;
        }
        throw new IndexOutOfBoundsException(String.valueOf(i));
    }

    public c34 vb5() {
        return new c34(this);
    }
}
