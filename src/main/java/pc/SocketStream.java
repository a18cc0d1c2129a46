/*
 * Byte transport over a socket. ydd(int) passes its argument to guard and then reads one byte.
 * ydd(byte[]) writes a whole array, and ydd() closes the socket. A read yields d1h holding the
 * byte, or ika.ydd at end of stream or on a read timeout.
 */
package pc;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.net.SocketTimeoutException;

public final class SocketStream extends sqn {
    public final InputStream input;
    public final OutputStream output;
    public final znz guard;
    public final Socket socket;

    public SocketStream(Socket socket, InputStream inputStream, OutputStream outputStream, znz znz) {
        this.socket = socket;
        this.input = inputStream;
        this.output = outputStream;
        this.guard = znz;
    }

    public final s3u ydd(int i) {
        try {
            this.guard.ydd(i);
            try {
                int read = this.input.read();
                // read returns 0..255, or -1 at end of stream. The cast gives a signed byte, so
                // 200 becomes -56.
                if (read == -1) {
                    return ika.ydd;
                }
                return new d1h(Byte.valueOf((byte) read));
            } catch (SocketTimeoutException unused) {
                return ika.ydd;
            }
        } catch (Throwable thrown) {
            // The outer catch also covers guard.ydd, so its failures are rethrown unchanged.
            throw sneakyThrow(thrown);
        }
    }

    public final void ydd(byte[] bArr) {
        try {
            this.output.write(bArr);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final void ydd() {
        try {
            this.socket.close();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked I/O exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
