/*
 * Turns numeric status codes into text by position in a fixed message list, and falls back to a
 * generic message for codes that have no entry.
 */
package app.obd;

public final class FtStatusMessages {
   public static FtStatusMessages instance;
   public final Function messages;

   static {
      new FtStatusMessages();
   }

   public final String getErrorMessage(final int status) {
      // The lookup function built in the constructor is expected to return an Option.
      Option message = (Option)this.messages.apply(status);
      Object text;
      if (!message.isEmpty()) {
         text = message.get();
      } else {
         Integer boxed = status;
         // Example: a status with no entry, such as 42, gives "Unknown error (42)".
         text = new StringInterpolation(CoreConfig.ofArray(new String[]{"Unknown error (", ")"})).interpolate(CoreConfig.toPayload(new Object[]{boxed}));
      }
      return (String)text;
   }

   public FtStatusMessages() {
      instance = this;
      PidStreamProvider factory = Clock.instance.nodeType;
      // The array index is the status code, so 0 gives "OK" and 3 gives "Device not opened".
      this.messages = new IndexLookupFunction((CollectionView) CoreConfig.ofArray(new String[]{"OK", "Invalid handle", "Device not found", "Device not opened", "I/O error", "Insufficient resources", "Invalid parameter", "Invalid baud rate", "Device not opened for erase", "Device not opened for write", "Failed to write device", "EEPROM read failed", "EEPROM write failed", "EEPROM erase failed", "EEPROM not present", "EEPROM not programmed", "Invalid args", "Not supported", "Other error"}));
   }
}
