/*
 * Wraps a Class as a Pid whose identity is that class: equality and hashing go through the class,
 * it reports an empty parent list, and valueAt delegates to ReflectionUtils.newArrayOf with this
 * token and the count.
 */
package app.obd;

public final class ClassToken implements Pid {

    public final Class type;

    @Override
    public final boolean isAncestorOf(Pid pid) {
        return PidUtils.isAncestorOf(this, pid);
    }

    @Override
    public final Response getParent() {
        return EmptyList.instance;
    }

    @Override
    public final Class getPidClass() {
        return this.type;
    }

    @Override
    public final Object valueAt(int units) {
        return ReflectionUtils.newArrayOf(this, units);
    }

    /**
     * Any Pid whose getPidClass matches counts as equal, not only another ClassToken; two null
     * classes are also equal.
     */
    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof Pid)) return false;
        Class me = this.getPidClass();
        Class them = ((Pid) other).getPidClass();
        boolean eq;
        if (me == null) {
            eq = them == null;
        } else {
            eq = me.equals(them);
        }
        return eq;
    }

    @Override
    public final int hashCode() {
        BigIntFactory factory = BigIntFactory.instance;
        Class type = this.type;
        factory.getClass();
        return BigIntFactory.hashOf(type);
    }

    @Override
    public final String toString() {
        return ReflectionUtils.describeType(this.type);
    }

    public ClassToken(Class type) {
        this.type = type;
    }
}
