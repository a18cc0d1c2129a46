package pc;

import java.io.Serializable;

public final class uyz extends p4b implements veh, Serializable {

    public final byte ydd;

    public uyz(byte value) {
        super();
        this.ydd = value;
    }

    @Override
    public final boolean i3e() {
        return false;
    }

    /**
     * Unsigned value from 0 to 255: a stored byte of -1 gives 255.
     */
    @Override
    public final int rxu() {
        return ydd & 0xff;
    }

    @Override
    public final String toString() {
        StringBuilder builder = amb.ydd("", 16);
        builder.append(uyz.class.getSimpleName());
        builder.append("(");
        v23 formatter = v23.ydd;
        byte value = this.ydd;
        formatter.getClass();
        builder.append(v23.ydd(value));
        builder.append(")");
        return builder.toString();
    }

    @Override
    public final String u1a() {
        return uyz.class.getSimpleName();
    }

    @Override
    public final int g1s() {
        return 1;
    }

    /**
     * Holds one element: only index 0 is valid, and any other n throws with n as its message.
     */
    @Override
    public final Object k2y(int n) {
        if (n == 0) {
            return ydd;
        }
        throw new IndexOutOfBoundsException(Integer.valueOf(n).toString());
    }

    @Override
    public final c34 vb5() {
        qq5.ydd.getClass();
        return new c34(this);
    }

    @Override
    public final int hashCode() {
        // Depends only on the stored byte, which keeps it consistent with equals.
        return yfm.ydd(yfm.jcu(-889275714, ydd), 1);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof uyz) {
                uyz that = (uyz) other;
                // Equal when the stored bytes match, so two uyz(-1) are equal.
                if (ydd == that.ydd) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
