/*
 * Descriptor named AnyVal over the registry's object class; isAncestorOf holds only for itself or
 * the registry's anyType, and valueAt returns a new Object array of length i.
 */
package app.obd;

public final class AnyValType extends NamedDescriptor {
    public AnyValType() {
        super(ServiceRegistry.instance.objectClass, "AnyVal");
    }

    @Override
    public final boolean isAncestorOf(Pid d) {
        if (d != this) {
            if (d != ServiceRegistry.instance.anyType) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public final Object valueAt(int i) {
        return new Object[i];
    }
}
