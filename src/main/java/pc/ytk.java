/*
 * Both overloads cast the argument to cuf and return its c8i(); the bytes are ignored.
 */
package pc;

public final class ytk extends dkc {
    public final ip1 ydd(Object obj) {
        return ((cuf) obj).c8i();
    }

    public final Object ydd(Object obj, byte[] bytes) {
        return ((cuf) obj).c8i();
    }
}
