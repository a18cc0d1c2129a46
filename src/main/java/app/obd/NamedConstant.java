/*
 * Base for named constants compared by identity. toString gives the name, equality is reference
 * identity, and the hash is the identity hash taken at construction. The parent list is always
 * empty.
 */
package app.obd;

public abstract  class NamedConstant implements  Measurable, Pid {

    public final String name;
    @Override
    public final String toString() { return name; }

    /**
     * Captured once, so hashCode stays constant and agrees with the reference equality below.
     */
    public final transient int identity = System.identityHashCode(this);

    @Override
    public final boolean equals(Object other) { return (this == other); }
    @Override
    public final int hashCode() { return identity; }

    public NamedConstant(String name) { this.name = name; }

    @Override
    public final Response getParent() {
        return EmptyList.instance;
    }

    @Override
    public final boolean isAncestorOf(Pid pid) {
        // Apart from itself, only the Any and AnyVal tags of the registry count as descendants.
        return pid == this
                || pid == ServiceRegistry.INSTANCE.anyType
                || pid == ServiceRegistry.INSTANCE.valueType
                ;
    }

    /**
     * True for any NamedConstant subclass, not only this constant's own class.
     */
    public final boolean isInstance(Object value) {
        return value instanceof NamedConstant;
    }
}
