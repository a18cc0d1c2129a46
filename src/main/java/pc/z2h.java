package pc;

import java.io.Serializable;

public final class z2h extends ugt implements veh, Serializable {
    public static z2h ydd;

    /**
     * Always false for this adapter type.
     */
    @Override // pc.ugt
    public final boolean rxu() {
        return false;
    }

    static {
        new z2h();
    }

    public z2h() {
        ydd = this;
    }

    @Override // pc.veh
    public final String u1a() {
        return z2h.class.getSimpleName();
    }

    @Override // pc.veh
    public final int g1s() {
        return 0;
    }

    @Override // pc.veh
    public final Object k2y(int i) {
        throw new IndexOutOfBoundsException(String.valueOf(i));
    }

    @Override // pc.veh
    public final c34 vb5() {
        return new c34(this);
    }

    /**
     * Constant, because equals is identity and the instance is kept in ydd.
     */
    public final int hashCode() {
        return 943660418;
    }

    /**
     * Fixed text, so logs always show the same name.
     */
    public final String toString() {
        return "FakeELM327AdapterType";
    }
}
