/*
 * Applies a read timeout to the wrapped socket. ydd converts its argument to an int with bj.rxu,
 * calls setSoTimeout and returns hdb.ydd; dix does the same from an int and returns nothing.
 */
package pc;

import java.io.Serializable;
import java.net.Socket;

public final class SocketTimeoutHandler extends ca6 implements Serializable {
    public final Socket socket;

    public SocketTimeoutHandler(Socket socket) {
        super();
        this.socket = socket;
    }

    @Override // pc.ca6
    public final Object ydd(Object obj) {
        try {
            int timeout = bj.rxu(obj);
            xut sockets = xut.ydd;
            Socket socket = this.socket;
            sockets.getClass();
            // setSoTimeout takes milliseconds, 0 means wait without limit, and a negative value
            // throws IllegalArgumentException; a SocketException leaves unchecked through
            // sneakyThrow.
            socket.setSoTimeout(timeout);
            return hdb.ydd;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override // pc.ca6
    public final void dix(int timeout) {
        try {
            xut sockets = xut.ydd;
            Socket socket = this.socket;
            sockets.getClass();
            socket.setSoTimeout(timeout);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
