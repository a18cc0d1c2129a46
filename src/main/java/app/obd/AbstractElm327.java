/*
 * Gives subclasses a default identifier made of "ELM327@" followed by BaudRates' default rate in
 * decimal.
 */
package app.obd;

public abstract class AbstractElm327 {
   public String getIdentifier() {
      StringBuilder builder = StringBuilders.newBuilder("ELM327@", 16);
      builder.append(String.valueOf(Integer.valueOf(BaudRates.instance.defaultRate)));
      return builder.toString();
   }
}
