/*
 * Predicate that is true when the input, cast to Pair2, is non-null.
 */
package app.obd;

import java.io.Serializable;

public final class NotNullPredicate4 extends AbstractFunction implements Serializable {

   @Override
   public final Object apply(Object value) {
       return (Pair2) value != null;
   }
}
