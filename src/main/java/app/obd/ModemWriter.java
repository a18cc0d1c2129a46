/*
 * Queues command text as bytes in an ArrayCursor and pauses after each line. The bus, text buffer,
 * flags and status fields are not used by sendLine.
 */
package app.obd;

public final class ModemWriter {
   public final ClimateBus bus = new ClimateBus();
   public final ArrayCursor cursor = new ArrayCursor();
   public final TextBuffer buffer = new TextBuffer(16);
   public boolean echoEnabled = false;
   public boolean ready = false;
   public Option status = NoneValue.INSTANCE;

   public final void sendLine(String command, int delayMs) {
      try {
         int length = command.length();
         for (int i = 0; i < length; i++) {
            // Each char is cast to a byte, which keeps only its low eight bits.
            char c = NumberUtils.toChar(command.charAt(i));
            this.cursor.add(Byte.valueOf((byte) c));
         }

         // carriage return followed by the '>' prompt character
         this.cursor.add(Byte.valueOf((byte) 13));
         this.cursor.add(Byte.valueOf((byte) 62));
         // The pause comes after the bytes are queued, and an interruption is rethrown unchecked
         // through sneakyThrow.
         Thread.sleep(delayMs);
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
