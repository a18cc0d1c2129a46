package app.obd;

import java.io.Serializable;
import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * Opens the TCP link to a Wi-Fi adapter at "host:port". The baud rate it is handed does not apply
 * to a socket.
 */
public final class TcpConnector extends AbstractFunction implements Serializable {
    public final String address;

    public TcpConnector(String address) {
        this.address = address;
    }

    @Override
    public final Object apply(Object baudRate) {
        int colon = address.lastIndexOf(':');
        Socket socket = new Socket();
        try {
            socket.connect(new InetSocketAddress(address.substring(0, colon), Integer.parseInt(address.substring(colon + 1))), 5000);
            socket.setTcpNoDelay(true);
            return new SocketStream(socket, socket.getInputStream(), socket.getOutputStream(), new DistinctIntWriter(new SocketTimeoutSetter(socket)));
        } catch (Throwable thrown) {
            try {
                socket.close();
            } catch (Throwable ignored) {
                // the connect failure is the one to report
            }
            throw rethrow(thrown);
        }
    }

    // passes checked I/O exceptions on without wrapping them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
