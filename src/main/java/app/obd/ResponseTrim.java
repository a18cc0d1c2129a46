/*
 * A singleton with no state, created once by its static block and stored in instance.
 */
package app.obd;

public final class ResponseTrim {
   public static ResponseTrim instance;

   static {
      new ResponseTrim();
   }

   public ResponseTrim() {
      instance = this;
   }
}
