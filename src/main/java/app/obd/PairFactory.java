/*
 * Splits the input string with a predicate that matches the colon character and returns whatever
 * TextSequence.splitAt yields.
 */
package app.obd;

import java.io.Serializable;

public final class PairFactory extends AbstractFunction implements Serializable {

   @Override
   public final Object apply(Object value) {
       CoreConfig config = CoreConfig.instance;
       TextSequence text = new TextSequence((String) value);
       Character separator = ':';
       EqualsMatcher predicate = new EqualsMatcher(separator);
       return text.splitAt((Function) predicate);
   }
}
