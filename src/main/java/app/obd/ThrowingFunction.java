/*
 * Function that never returns normally: every call throws a WrappedThrowable that carries the
 * stored payload and the argument wrapped in a Description.
 */
package app.obd;

import java.io.Serializable;

public final class ThrowingFunction extends AbstractFunction implements Serializable {
    public final Object payload;

    public ThrowingFunction(Object payload) {
        super();
        this.payload = payload;
    }

    public final Object apply(Object it) {
        try {
            throw new WrappedThrowable(this.payload, new Description(it));
        } catch (Throwable thrown) {
            // The caught throwable reaches the caller unchanged; the declared RuntimeException
            // return is never produced.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
