package app.obd;

/**
 * Contract for identified, typed PIDs that expose a parent Response and an ancestry test.
 */
public interface Pid extends Identified, Typed {

    Class getPidClass();
    /** The class under the name reflection helpers use. */
    default Class runtimeClass() {
        return getPidClass();
    }
    Object valueAt(int i);
    @Override
    String toString();

    Response getParent();

    boolean isAncestorOf(Pid pid);

}
