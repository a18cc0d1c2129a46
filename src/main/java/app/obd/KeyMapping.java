/*
 * Rebuilds a Pair2 with the same key and with the value passed through mapper.map, then hands it
 * to sink and returns the result of sink; null input throws LookupException.
 */
package app.obd;

import java.io.Serializable;

public final class KeyMapping extends AbstractFunction implements Serializable {

    public final KeyMapper mapper;
    public final Function sink;

    @Override
    public final Object apply(Object arg) {
        Pair2 src = (Pair2) arg;
        if (src != null) {
            return sink.apply(new Pair2(src.key(), mapper.map.apply(src.value())));
        }
        throw new LookupException(src);
    }

    public KeyMapping(KeyMapper mapper, Function sink) {
        this.mapper = mapper;
        this.sink = sink;
    }
}
