/*
 * Function that casts its input to AbstractQuery and returns that query's empty result.
 */
package app.obd;

import java.io.Serializable;

public final class StringValueExtractor extends AbstractFunction
  implements Serializable {

        @Override
        public final Object apply(Object o) {
            return ((AbstractQuery) o).emptyResult();
        }
}
