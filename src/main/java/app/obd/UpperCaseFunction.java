/*
 * Upper-cases its argument, which must be a String; any other type fails the cast.
 */
package app.obd;

import java.io.Serializable;

public final class UpperCaseFunction extends AbstractFunction implements Serializable {
   @Override
   public final Object apply(Object it) {
      return ((String)it).toUpperCase();
   }
}
