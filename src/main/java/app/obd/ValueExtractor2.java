/*
 * Returns the text field of a LocalizedText argument; any other type throws ClassCastException.
 */
package app.obd;

import java.io.Serializable;

public final class ValueExtractor2 extends AbstractFunction implements Serializable {
   @Override
   public final Object apply(Object value) {
      return ((LocalizedText) value).text;
   }
}
