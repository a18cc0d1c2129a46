/*
 * Wraps a String as a LocalizedText with the same text in both slots; any other argument type
 * throws ClassCastException.
 */
package app.obd;

import java.io.Serializable;

public final class ToLabelFunction extends AbstractFunction implements Serializable {

   @Override
   public final Object apply(Object value) {
      String text = (String)value;
      return new LocalizedText(text, text);
   }
}
