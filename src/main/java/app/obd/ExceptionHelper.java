/*
 * Applies a callback to each item of a stream source and supports non-local return.
 * GuardedFunction receives a fresh key: a WrappedThrowable carrying that key ends iteration quietly,
 * while one carrying another key propagates to an enclosing caller. Every other throwable is
 * rethrown unchanged, checked or not.
 */
package app.obd;

public abstract class ExceptionHelper {
    public static void runSafely(final TypedStreamSource dataSource, final Listener callback) {
        try {
            // A new object's identity makes the key unique to this call, so nested calls never
            // catch each other's returns.
            Object key = new Object();
            try {
                // lets the compiler accept the catch clause below
                if (false) {
                    throw (WrappedThrowable) null;
                }
                dataSource.getMetadata().forEach((Listener) new GuardedFunction(dataSource, key, callback));
                return;
            } catch (WrappedThrowable nonLocalReturn) {
                if (nonLocalReturn.payload == key) {
                    nonLocalReturn.report();
                    return;
                }
                throw nonLocalReturn;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
