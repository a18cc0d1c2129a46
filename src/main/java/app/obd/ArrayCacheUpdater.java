/*
 * For each index, reads a byte key from keySource, evaluates delegate through a ByteKeyFactory
 * made from that key, and increments the shared counter. It then passes the index and the result
 * to counterSink and, when the result is a byte array of 1 to 4 bytes, records its length in the
 * cache slot for that key. apply unboxes an integer and forwards it to applyInt.
 */
package app.obd;

import java.io.Serializable;

public final class ArrayCacheUpdater extends ValueSetterBase implements Serializable {

    public final CacheArray cache;
    public final CollectionView2 keySource;
    public final AbstractFunction delegate;
    public final CounterSink counterSink;
    public final IntBox counter;

    @Override
    public final void applyInt(int i) {
        byte fromByte = ((UnsignedByte) keySource.elementAt(i)).value;
        Option optResult = new ByteKeyFactory(fromByte).evaluate(delegate);
        int x = i;
        counter.value = counter.value + 1;
        counterSink.compare(x, optResult);

        if (!optResult.isEmpty()) {
            int length = ((byte[]) optResult.get()).length;
            // Results of zero bytes or of more than four bytes leave the cache unchanged.
            if (length >= 1 && length <= 4) {
                CacheArray cacheArr = cache;
                // Masking turns the signed byte into a slot index from 0 to 255, so byte -1 maps
                // to slot 255.
                int unsigned = fromByte & 0xff;
                // Only the first qualifying length for each key is stored, and later results never
                // overwrite it.
                if (cacheArr.entries[unsigned].isEmpty()) {
                    cacheArr.entries[unsigned] = new Description(length);
                }
            }
        }
    }

    @Override
    public final Object apply(Object obj) {
        applyInt(NumberUtils.unboxInt(obj));
        return Unit.instance;
    }

    public ArrayCacheUpdater(CacheArray cache, CollectionView2 keySource,
                              AbstractFunction delegate, CounterSink counterSink, IntBox counter) {
        this.cache = cache;
        this.keySource = keySource;
        this.delegate = delegate;
        this.counterSink = counterSink;
        this.counter = counter;
    }

}
