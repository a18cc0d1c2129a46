/*
 * Immutable value of two x11 labels and a flag, exposed through veh as three indexed components:
 * k2y(0) is first, k2y(1) is second and k2y(2) is the boxed flag, with g1s reporting 3. equals and
 * hashCode both use all three fields.
 */
package pc;

import java.io.Serializable;

public final class TaggedPair implements veh, Serializable {
    public final x11 first;
    public final x11 second;
    public final boolean flag;

    public TaggedPair(x11 first, x11 second, boolean flag) {
        this.first = first;
        this.second = second;
        this.flag = flag;
    }

    @Override // pc.veh
    public final Object k2y(int i) {
        if (i == 0) {
            return this.first;
        }
        if (i == 1) {
            return this.second;
        }
        if (i == 2) {
            return Boolean.valueOf(this.flag);
        }
        // Any index other than 0, 1 or 2 throws, with the index as the message, e.g. "3".
        throw new IndexOutOfBoundsException(Integer.valueOf(i).toString());
    }

    @Override // pc.veh
    public final int g1s() {
        return 3;
    }

    @Override // pc.veh
    public final String u1a() {
        return TaggedPair.class.getSimpleName();
    }

    @Override // pc.veh
    public final c34 vb5() {
        qq5.ydd.getClass();
        return new c34(this);
    }

    @Override
    public final int hashCode() {
        int hash = yfm.jcu(yfm.jcu(-889275714, yfm.ydd(this.first)), yfm.ydd(this.second));
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        int flagHash = this.flag ? 1231 : 1237;
        // The last yfm.ydd call takes 3, the same component count g1s returns.
        return yfm.ydd(yfm.jcu(hash, flagHash), 3);
    }

    @Override
    public final String toString() {
        qq5.ydd.getClass();
        return qq5.jcu(this);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TaggedPair) {
                TaggedPair other = (TaggedPair) obj;
                x11 first = this.first;
                x11 otherFirst = other.first;
                // Fields are compared null-aware: two null values match, while a null and a
                // non-null do not.
                if (first == null ? otherFirst == null : first.equals(otherFirst)) {
                    x11 second = this.second;
                    x11 otherSecond = other.second;
                    if ((second == null ? otherSecond == null : second.equals(otherSecond)) && this.flag == other.flag) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }
}
