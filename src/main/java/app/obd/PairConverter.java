/*
 * Function that casts its argument to KeyValueNode and returns a Pair2 of that node's key and
 * value.
 */
package app.obd;

import java.io.Serializable;

public final class PairConverter extends AbstractFunction implements Serializable {
    public PairConverter() {
        super();
    }

    @Override
    public final Object apply(Object obj) {
        KeyValueNode pair = (KeyValueNode) obj;
        return new Pair2(pair.key, pair.value);
    }
}
