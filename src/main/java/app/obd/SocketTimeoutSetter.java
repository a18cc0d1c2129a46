/*
 * Sets the wrapped socket's read timeout in milliseconds, either from an int through applyInt or
 * from a boxed number through apply, which returns Unit. Any exception from setSoTimeout, such as
 * a SocketException or the IllegalArgumentException for a negative value, is rethrown unwrapped. A
 * value of 0 means no timeout.
 */
package app.obd;

import java.io.Serializable;
import java.net.Socket;

public final class SocketTimeoutSetter extends ValueSetterBase implements Serializable {

    public final Socket socket;

    @Override
    public final void applyInt(int index) {
        try {
            CoreConfig sockOpts = CoreConfig.instance;
            int option = index;
            // Throws NullPointerException when CoreConfig.instance is null, before the timeout is
            // touched.
            sockOpts.getClass();
            socket.setSoTimeout(option);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public final Object apply(Object obj) {
        try {
            int option = NumberUtils.unboxInt(obj);
            CoreConfig sockOpts = CoreConfig.instance;
            // Same null check as in applyInt, and unboxing runs before it, so a bad argument fails
            // first.
            sockOpts.getClass();
            socket.setSoTimeout(option);
            return Unit.instance;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public SocketTimeoutSetter(Socket socket) {
        this.socket = socket;
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
