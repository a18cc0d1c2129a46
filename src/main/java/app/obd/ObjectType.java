/*
 * Describes the Object element type: it reports compatibility with itself and the shared anyType,
 * and it creates plain Object arrays.
 */
package app.obd;

public final class ObjectType extends NamedDescriptor {

    @Override
    public final boolean isAncestorOf(Pid d) {
        return d == this || d == ServiceRegistry.INSTANCE.anyType;
    }

    @Override
    public final Object valueAt(int newSize) {
        return new Object[newSize];
    }

    public ObjectType() {
        super(ServiceRegistry.INSTANCE.objectClass, "Object");
    }
}
