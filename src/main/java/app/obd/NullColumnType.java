/*
 * Descriptor named "Null" over the registry's null class. It accepts every pid except null, the
 * nothing type and pids that are ancestors of the value type, and it creates plain `Object`
 * arrays.
 */
package app.obd;

public final class NullColumnType extends NamedDescriptor {

    public NullColumnType() {
        super(ServiceRegistry.instance.nullClass, "Null");
    }

    @Override
    public final boolean isAncestorOf(Pid pid) {
        ServiceRegistry registry = ServiceRegistry.instance;
        if (pid == null || (pid == registry.nothingType) || pid.isAncestorOf(registry.valueType)) {
            return false;
        } else
            return true;
    }

    @Override
    public final Object valueAt(int size) {
        return new Object[size];
    }
}
