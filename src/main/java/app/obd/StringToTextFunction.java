/*
 * Casts its argument to String and wraps it in a new TextSequence; any other argument type throws
 * ClassCastException.
 */
package app.obd;

import java.io.Serializable;

public final class StringToTextFunction extends AbstractFunction implements Serializable {

   @Override
   public final Object apply(Object it) {
      String text = (String)it;
      return new TextSequence(text);
   }
}
