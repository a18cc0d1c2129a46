/*
 * A singleton with no state, created once by its static block and stored in instance.
 */
package app.obd;

public final class ResponseTrim {
   public static ResponseTrim instance;
   // The same object under the name other callers use.
   public static ResponseTrim INSTANCE;

   static {
      new ResponseTrim();
   }

   public ResponseTrim() {
      instance = this;
      INSTANCE = this;
   }
}
