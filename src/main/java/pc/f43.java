package pc;

public final class f43 extends q97 {
    public final Object[] c8i;

    /**
     * Only parent.ydd is taken from the parent. The values array is kept as passed, not copied.
     */
    public f43(q97 parent, Object[] values) {
        super(parent.ydd);
        this.c8i = values;
    }

    @Override
    public final Object[] jps() {
        return this.c8i;
    }
}
