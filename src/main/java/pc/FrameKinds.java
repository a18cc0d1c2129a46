package pc;

/**
 * Sorts frames by their kind byte. c8i and ydd test membership in sets of kinds, and g2i and jcu
 * split all frames into two groups.
 */
public final class FrameKinds extends wfz {
    public static FrameKinds INSTANCE;

    @Override // pc.wfz
    public final boolean c8i(eqz frame) {
        byte b = frame.rxu();
        n4g kinds = n4g.tqh;
        return kinds.ngh == b || kinds.dix == b || kinds.x4m == b || kinds.oj4 == b || kinds.sos == b || kinds.jcv == b || kinds.cl2 == b;
    }

    @Override // pc.wfz
    public final boolean ydd(eqz frame) {
        // Accepts every kind c8i accepts plus six more, so a frame passing c8i always passes ydd.
        byte b = frame.rxu();
        n4g kinds = n4g.tqh;
        return kinds.ngh == b || kinds.dix == b || kinds.x4m == b || kinds.oj4 == b || kinds.i3e == b || kinds.ye9 == b || kinds.e6d == b || kinds.sos == b || kinds.hyv == b || kinds.ig8 == b || kinds.fws == b || kinds.jcv == b || kinds.cl2 == b;
    }

    @Override // pc.wfz
    public final boolean g2i(eqz frame) {
        byte b = frame.rxu();
        n4g kinds = n4g.tqh;
        return kinds.g2i == b || kinds.mw3 == b;
    }

    @Override // pc.wfz
    public final boolean jcu(eqz frame) {
        // Exact complement of g2i, so every frame falls in exactly one of the two groups.
        return !g2i(frame);
    }

    static {
        new FrameKinds();
    }

    public FrameKinds() {
        INSTANCE = this;
    }
}
