/*
 * Holds two primitive longs and passes nulls to the base pair. getFirst and getSecond box the
 * longs, while firstAsLong returns the first without boxing.
 */
package app.obd;

public final class LongPair extends Pair2 {
    public final long first;
    
    public final long second;
    
    public LongPair(long first, long second) {
        super(null, null);
        this.first = first;
        this.second = second;
    }
    
    @Override
    public long firstAsLong() {
        return this.first;
    }
    
    @Override
    public Object getSecond() {
        return this.second;
    }
    
    @Override
    public Object getFirst() {
        return this.first;
    }
}
