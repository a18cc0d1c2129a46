/*
 * Abstract ge3 identified by name g2i, with identity equality and the identity hash code cached in
 * the transient field wbv.
 */
package pc;

public abstract class b2s extends ge3 {
    public final String g2i;
    public final transient int wbv = System.identityHashCode(this);

    public b2s(Class type, String name) {
        super(ika.ydd, type, nrn.ydd);
        this.g2i = name;
    }

    @Override
    public final String toString() {
        return this.g2i;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other;
    }

    @Override
    public final int hashCode() {
        return this.wbv;
    }
}
