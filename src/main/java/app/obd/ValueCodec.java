/*
 * Turns the bytes of a whole diagnostic message (service id first) into its frame.
 */
package app.obd;

import java.util.Arrays;

public final class ValueCodec {
   public static FrameCode create(byte[] message) {
      return FrameDecoder4.decode(message[0], Arrays.copyOfRange(message, 1, message.length));
   }
}
