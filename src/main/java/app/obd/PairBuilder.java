/*
 * Turns a Pair2 of a name and an integer into a ServiceTask for the catalog's device at the fixed
 * index, wrapping the integer in UnitFlags; the first element must be a String.
 */
package app.obd;

import java.io.Serializable;

public final class PairBuilder extends AbstractFunction implements Serializable {
    public final PidCatalog source;
    public final int index;

    @Override
    public final Object apply(Object o) {
        Pair2 k = (Pair2) o;
        return new ServiceTask(source.device, index, (String) k.getFirst(), new UnitFlags(k.secondAsInt()));
    }

    public PairBuilder(PidCatalog source, int index) {
        super();
        this.source = source;
        this.index = index;
    }
}
