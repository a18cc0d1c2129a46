/*
 * Tells whether a string is non-empty.
 */
package app.obd;

import java.io.Serializable;

public final class NonEmptyString extends AbstractFunction implements Serializable {
   @Override
   public final Object apply(Object item) {
      // The input must be a String. A null input throws NullPointerException at length().
      String text = (String) item;
      CoreConfig config = CoreConfig.INSTANCE;
      ResponseTrim.instance.getClass();
      return text.length() != 0;
   }
}
