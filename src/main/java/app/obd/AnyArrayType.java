/*
 * Type descriptor named "Any" over the registry's object class; it counts only itself as a
 * descendant, and valueAt builds a plain Object array of the requested size.
 */
package app.obd;

public final class AnyArrayType extends NamedDescriptor {
    public AnyArrayType() {
        super(ServiceRegistry.instance.objectClass, "Any");
    }

    @Override
    public final boolean isAncestorOf(Pid possibleChild) {
        return possibleChild == this;
    }

    @Override
    public final Object valueAt(int size) {
        return new Object[size];
    }
}
