/*
 * Function that casts its input to a String and returns it XML-escaped through XmlEscaper.
 */
package app.obd;

import java.io.Serializable;

public final class StringLookup2 extends AbstractFunction implements Serializable {

   @Override
   public final Object apply(Object input) {
      String text = (String) input;
      return XmlEscaper.escape(text);
   }
}
