/*
 * Function that unboxes an int index and returns the source encoder's filter value at that index.
 */
package app.obd;

import java.io.Serializable;

public final class IndexMapper extends BaseCallback implements Serializable {
    public final DeltaEncoder source;
    
    public IndexMapper(DeltaEncoder source) {
        this.source = source;
    }
    
    @Override
    public Object apply(Object param) {
        int idx = NumberUtils.toInt(param);
        return this.source.filter.contains(idx);
    }
}
