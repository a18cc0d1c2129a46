/*
 * Transforms a map entry by applying the mapped map's value function to its second element while
 * keeping its first element as the key.
 */
package app.obd;

import java.io.Serializable;

public final class ValueMapper2 extends AbstractFunction implements Serializable {
    public final MappedMap mapper;

    @Override
    public final Object apply(Object obj) {
        Pair2 entry = (Pair2) obj;
        if (entry != null) {
            return new Pair2(entry.getFirst(), this.mapper.$mapper.apply(entry.getSecond()));
        }
        // A null entry throws LookupException instead of producing a pair.
        throw new LookupException(entry);
    }

    public ValueMapper2(MappedMap mappedMap) {
        this.mapper = mappedMap;
    }
}
