package pc;

import java.io.Serializable;

public final class z0w implements veh, Serializable {
    public final String ydd;
    public final String jcu;

    public z0w(String str, String str2) {
        this.ydd = str;
        this.jcu = str2;
    }

    @Override // pc.veh
    public final String u1a() {
        return z0w.class.getSimpleName();
    }

    /**
     * Two fields, reachable through k2y at index 0 (ydd) and index 1 (jcu).
     */
    @Override // pc.veh
    public final int g1s() {
        return 2;
    }

    @Override // pc.veh
    public final Object k2y(int i) {
        switch (i) {
            case 0:
                return this.ydd;
            case 1:
                return this.jcu;
            default:
                throw new IndexOutOfBoundsException(String.valueOf(i));
        }
    }

    @Override // pc.veh
    public final c34 vb5() {
        return new c34(this);
    }

    /**
     * hashCode and toString come from qq5, while equals below compares both strings directly.
     */
    public final int hashCode() {
        return qq5.ydd(this);
    }

    public final String toString() {
        return qq5.jcu(this);
    }

    /**
     * Equal only when both strings match. A null field in this instance throws
     * NullPointerException, while a null in the other instance just gives false.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof z0w) {
                z0w other = (z0w) obj;
                if (this.ydd.equals(other.ydd) && this.jcu.equals(other.jcu)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }
}
