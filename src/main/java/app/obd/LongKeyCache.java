/*
 * Memoizes supplier results per key in an open-addressing long table. Each of the four key kinds
 * is encoded into a distinct long range, so equal values of different kinds never share an entry.
 * compute calls the supplier only when the encoded key is missing, then stores the result. Keys
 * equal to their own negation use separate slots instead of the arrays.
 */
package app.obd;

/** provide cache for faster access
 */
public final class LongKeyCache {

    public final LongTable table = new LongTable();

    /**
     * Any other key type throws LookupException before the supplier runs.
     */
    public Object compute(CacheKey key, FontHintsBase vlcPrinters) {
        // each key kind gets its own tag above the low 32 bits
        long keyInt;
        if (key instanceof PrimaryKey) {
            // Example: a PrimaryKey with value 0x1A gives 0x10000001A, and a WideKey with the same
            // value gives 0x20000001A; the mask keeps only the low 8 or 16 bits.
            keyInt = 0x100000000L | ((PrimaryKey) key).value & 0xff;
        } else if (key instanceof WideKey) {
            keyInt = 0x200000000L | ((WideKey) key).value & 0xffff;
        } else if (key instanceof SecondaryKey) {
            keyInt = 0x300000000L | ((SecondaryKey) key).value & 0xff;
        } else {
            if (!(key instanceof AuxiliaryKey)) {
                throw new LookupException(key);
            }
            keyInt = 0x400000000L | ((AuxiliaryKey) key).value & 0xff;
        }
        LongTable table = this.table;
        Object rq;
        if (keyInt == -keyInt) {
            // zero and Long.MIN_VALUE are stored outside the hash arrays
            int bit;
            // keyInt >>> 63 is 0 or 1, so bit 1 flags the zero slot and bit 2 flags the
            // Long.MIN_VALUE slot in extraKeys.
            if (((bit = (int) (keyInt >>> 63) + 1) & table.extraKeys) == 0) {
                rq = vlcPrinters.call();
                table.extraKeys |= bit;
                if (keyInt == 0L) {
                    table.zeroValue = rq;
                } else {
                    table.minValue = rq;
                }
            } else if (keyInt == 0L) {
                rq = table.zeroValue;
            } else {
                rq = table.minValue;
            }
        } else {
            int slot;
            // A negative slot means the key is absent; its low 30 bits give the position to fill,
            // and bit 30 marks a vacated slot being reused.
            if ((slot = table.seekEntryOrOpen(keyInt)) < 0) {
                long[] keys = table.keys;
                rq = vlcPrinters.call();
                // the supplier may have changed the table meanwhile
                if (keys != table.keys && (slot = table.seekEntryOrOpen(keyInt)) >= 0) {
                    // If the re-seek finds the key, it was added during the call, so this undoes
                    // the count added below and keeps size right.
                    table.size--;
                }
                int size = table.size + 1;
                table.size = size;
                int index = slot & 0x3fffffff;
                table.keys[index] = keyInt;
                table.values[index] = rq;
                int vacant = table.vacant;
                // Reusing a vacated slot lowers the vacant count and needs no growth check.
                if ((slot & 0x40000000) != 0) {
                    table.vacant = vacant - 1;
                } else if (size + vacant > table.mask * 0.5 || vacant > size) {
                    table.repack();
                }
            } else {
                rq = table.values[slot];
            }
        }
        return rq;
    }
}
