/*
 * Maps the numeric status codes of the PassThru device interface to a short name and a longer
 * description, and turns any such code into a thrown RuntimeException whose message is "Error: "
 * followed by readable text. One instance is built when the class loads and is published through
 * INSTANCE, and its errorMap is what throwError reads. For the generic failure code the text is
 * fetched from the device through the API, and the table entry is only a fallback.
 */
package app.obd;

import com.melnorel.szviewer.pc.adapter.win32.passthru.jna.API;

public final class ErrorCodes {
   /**
    * Assigned by the constructor, so it points to the most recently built instance; the static
    * block makes sure one exists as soon as the class is loaded.
    */
   public static ErrorCodes INSTANCE;
   /**
    * Keyed by status code; each value is a StringPair whose first part is the short name used in
    * messages and whose second part is the long description.
    */
   public final Enumeration errorMap;

   static {
      new ErrorCodes();
   }

   public ErrorCodes() {
      INSTANCE = this;
      Pair[] codes = new Pair[] {
         new Pair(0, new StringPair("No error", "Function completed successfully.")),
         new Pair(1, new StringPair("Not supported", "Function option is not supported.")),
         new Pair(2, new StringPair("Invalid channel id", "Channel Identifier or handle is not recognized.")),
         new Pair(3, new StringPair("Invalid protocol id", "Protocol Identifier is not recognized.")),
         new Pair(4, new StringPair("Null parameter", "NULL pointer presented as a function parameter, NULL is an invalid address.")),
         new Pair(5, new StringPair("Invalid ioctl value", "Ioctl GET_CONFIG/SET_CONFIG parameter value is not recognized.")),
         new Pair(6, new StringPair("Invalid flags", "Flags bit field(s) contain(s) an invalid value.")),
         new Pair(7, new StringPair("Failed", "Unspecified error, use PassThruGetLastError for obtaining error text string.")),
         new Pair(8, new StringPair("Device not connected", "PassThru device is not connected to the PC.")),
         new Pair(
            9,
            new StringPair(
               "Timeout",
               "Timeout violation. PassThru device is unable to read specified number of messages from the vehicle network. The actual number of messages returned is in NumMsgs."
            )
         ),
         new Pair(
            10,
            new StringPair(
               "Invalid msg",
               "Message contained a min/max length, ExtraData support or J1850PWM specific source address conflict violation."
            )
         ),
         new Pair(11, new StringPair("Invalid time interval", "The time interval value is outside the specified range.")),
         new Pair(
            12,
            new StringPair(
               "Exceeded limit",
               "The limit (ten) of filter/periodic messages has been exceeded for the protocol associated the communications channel."
            )
         ),
         new Pair(13, new StringPair("Invalid msg id", "The message identifier or handle is not recognized.")),
         new Pair(14, new StringPair("Device in use", "The specified PassThru device is already in use.")),
         new Pair(15, new StringPair("Invalid ioctl id", "Ioctl identifier is not recognized.")),
         new Pair(16, new StringPair("Buffer empty", "PassThru device could not read any messages from the vehicle network.")),
         new Pair(
            17,
            new StringPair(
               "Buffer full", "PassThru device could not queue any more transmit messages destined for the vehicle network."
            )
         ),
         new Pair(18, new StringPair("Buffer overflow", "PassThru device experienced a buffer overflow and receive messages were lost.")),
         new Pair(
            19,
            new StringPair(
               "Pin invalid", "Unknown pin number specified for the J1962 connector, or resource is already in use."
            )
         ),
         new Pair(
            20,
            new StringPair(
               "Channel in use", "An existing communications channel is currently using the specified network protocol."
            )
         ),
         new Pair(
            21,
            new StringPair(
               "Msg protocol id",
               "The specified protocol type within the message structure is different from the protocol associated with the communications channel when it was opened."
            )
         ),
         new Pair(22, new StringPair("Invalid filter id", "Filter identifier is not recognized.")),
         new Pair(
            23,
            new StringPair(
               "No flow control",
               "No ISO15765 flow control filter is set, or no filter matches the header of an outgoing message."
            )
         ),
         new Pair(24, new StringPair("Not unique", "An existing filter already matches this header or node identifier.")),
         new Pair(25, new StringPair("Invalid baudrate", "Unable to honor requested Baud rate within required tolerances.")),
         new Pair(26, new StringPair("Invalid device id", "PassThru device identifier is not recognized."))
      };
      // Reading the result with get returns an Option; throwError handles the empty case for codes
      // that have no entry.
      this.errorMap = (Enumeration)CoreConfig.instance.locale.query(CoreConfig.ofArray(codes));
   }

   /**
    * Always ends by throwing, even for code 0, so callers should invoke it only after a call has
    * reported a non-zero status.
    */
   public final void throwError(API api, int code) {
      try {
         String errorMessageText;
         // Code 7 is the unspecified failure, whose actual reason can only be had by asking the
         // device for its last error text.
         if (code == 7) {
            // Fixed 100-byte buffer for the device to fill with zero-terminated ASCII text.
            byte[] txt = new byte[100];
            int ret = api.PassThruGetLastError(txt);
            // A zero return means the text was fetched; any other status falls back to the table
            // entry for code 7.
            if (ret == 0) {
               ByteArrayHolder bytes = ByteFactory.create(CoreConfig.instance, txt);
               // the text ends at the first zero byte
               int end = 0;
               int length = bytes.length();
               // Stops at the first zero byte, or at the buffer end if there is none; for the
               // bytes 'B','u','s',0 the end is 3 and the text is "Bus".
               while (end < length && NumberUtils.toByte(bytes.get(end)) != 0) {
                  end++;
               }
               byte[] text = (byte[])bytes.slice(0, end);
               // Trimming drops leading and trailing whitespace; this charset-name constructor can
               // throw a checked exception, which the catch below passes on unchanged.
               errorMessageText = new String(text, "ASCII").trim();
            } else {
               Option known = this.errorMap.get(code);
               if (!known.isEmpty()) {
                  errorMessageText = ((StringPair)known.get()).first;
               } else {
                  // A code with no table entry gives text of the form "error 42" for code 42.
                  StringInterpolation interpolation = new StringInterpolation(CoreConfig.ofArray(new String[]{"error ", ""}));
                  errorMessageText = interpolation.interpolate(CoreConfig.toPayload(new Object[]{code}));
               }
            }
         } else {
            Option known = this.errorMap.get(code);
            if (!known.isEmpty()) {
               errorMessageText = ((StringPair)known.get()).first;
            } else {
               StringInterpolation interpolation = new StringInterpolation(CoreConfig.ofArray(new String[]{"error ", ""}));
               errorMessageText = interpolation.interpolate(CoreConfig.toPayload(new Object[]{code}));
            }
         }

         // For code 8 the message becomes "Error: Device not connected".
         StringBuilder builder = StringBuilders.newBuilder("Error: ", 16);
         builder.append(String.valueOf(errorMessageText));
         throw new RuntimeException(builder.toString());
      } catch (Throwable error) {
         // Catches the RuntimeException thrown just above as well as anything else and rethrows it
         // unchanged, so checked exceptions also escape without a throws clause.
         throw sneakyThrow(error);
      }
   }

   /**
    * The cast to T is unchecked and erased, so the original throwable propagates as it is; the
    * return type only lets callers write throw sneakyThrow(...).
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
