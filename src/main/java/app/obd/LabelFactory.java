/*
 * Turns a String into a LocalizedText using that same text for both languages.
 */
package app.obd;

import java.io.Serializable;

public final class LabelFactory extends AbstractFunction implements Serializable {
   @Override
   public final Object apply(Object value) {
      String text = (String) value;
      return new LocalizedText(text, text);
   }
}
