/*
 * Holds three fixed values (a name, a label and an a38 value) and exposes them both as fields and
 * by position through k2y, with g1s reporting the count of three. Hashing and text form are
 * delegated to qq5, and equality compares all three fields, with only the a38 value allowed to be
 * null on both sides.
 */
package pc;

import java.io.Serializable;

public final class tx6 implements veh, Serializable {
    public final String ydd;
    public final String jcu;
    public final a38 c8i;

    public tx6(String name, String label, a38 value) {
        this.ydd = name;
        this.jcu = label;
        this.c8i = value;
    }

    @Override
    public String u1a() {
        return tx6.class.getSimpleName();
    }

    @Override
    public int g1s() {
        return 3;
    }

    @Override
    public Object k2y(int index) {
        if (index == 0) return ydd;
        if (index == 1) return jcu;
        if (index == 2) return c8i;
        // Any index outside 0 to 2, negatives included, fails with the index as the message.
        throw new IndexOutOfBoundsException(Integer.valueOf(index).toString());
    }

    @Override
    public c34 vb5() {
        return new c34(this);
    }

    @Override
    public int hashCode() {
        return qq5.ydd(this);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof tx6)) return false;
        tx6 that = (tx6) other;
        return this.ydd.equals(that.ydd)
                && this.jcu.equals(that.jcu)
                && (this.c8i != null ? this.c8i.equals(that.c8i) : that.c8i == null);
    }

    @Override
    public String toString() {
        return qq5.jcu(this);
    }
}
