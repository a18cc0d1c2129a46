/*
 * A function from a parameter descriptor to the position of its last matching entry in lookup. It
 * returns an iterable holding that index, or an empty one when nothing matches.
 */
package app.obd;

import java.io.Serializable;

public final class MappedFunction2 extends AbstractFunction implements Serializable {
    public final BoundSequence source;
    public final ByteList lookup;

    public MappedFunction2(BoundSequence valueSource, ByteList byteList) {
        super();
        this.source = valueSource;
        this.lookup = byteList;
    }

    @Override
    public final Object apply(Object obj) {
        ParameterDescriptor parameterDescriptor = (ParameterDescriptor) obj;
        ValueList values = this.lookup;
        int indexOfLast;
        Option result;
        // The search runs from the end, so with duplicates the highest matching index wins.
        if ((indexOfLast = values.indexOfLast(new PairMatcher(parameterDescriptor))) != -1) {
            result = new Description(indexOfLast);
        } else {
            result = NoneValue.instance;
        }
        return result.toIterable();
    }
}
