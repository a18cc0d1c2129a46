/*
 * Returns the highlighted field of the input, which must be a TaggedPair.
 */
package app.obd;

import java.io.Serializable;

public final class ValueExtractor12 extends AbstractFunction implements Serializable {

   @Override
   public final Object apply(Object value) {
      return ((TaggedPair) value).highlighted;
   }
}
