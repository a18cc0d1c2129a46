/*
 * Byte transport over a socket. Each read takes one byte, with a timeout set through the timeout
 * controller; writes send whole arrays, and closing the transport closes the socket. I/O failures
 * other than a read timeout pass on unwrapped through rethrow.
 */
package app.obd;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.net.SocketTimeoutException;

public final class SocketStream extends AbstractTransport {
   public final Socket socket;
   public final InputStream input;
   public final OutputStream output;
   public final DistinctIntWriter timeoutController;

   public SocketStream(Socket socket, InputStream input, OutputStream output, DistinctIntWriter timeoutController) {
      this.socket = socket;
      this.input = input;
      this.output = output;
      this.timeoutController = timeoutController;
   }

   @Override
   public Option createChannel(int timeout) {
      try {
         // The timeout is set before every read, so each call can wait a different length of time.
         this.timeoutController.setValue(timeout);
         try {
            int read = this.input.read();
            // read returns -1 at end of stream, and a value from 0 to 255 is cast to a signed
            // byte, e.g. 200 becomes -56.
            if (read != -1) {
               return new Description((byte) read);
            }
            return NoneValue.INSTANCE;
         } catch (SocketTimeoutException e) {
            // A timeout is reported as no byte, the same as end of stream, rather than as an
            // error.
            return NoneValue.INSTANCE;
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public void write(byte[] bytes) {
      try {
         this.output.write(bytes);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public void onClose() {
      try {
         this.socket.close();
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // passes checked I/O exceptions on without wrapping them
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // Never returns. The RuntimeException return type only lets callers write throw
      // rethrow(...).
      throw (T) thrown;
   }
}
