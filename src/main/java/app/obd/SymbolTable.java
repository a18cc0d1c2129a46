/*
 * Files ValueItems into three two-level hash maps of a shared ChannelBank under one engine
 * descriptor. Each put finds or creates the inner map for its outer key, then stores the item
 * keyed by its node. channelA is keyed by the descriptor alone, while channelB and channelC use a
 * pair of the descriptor and a name. The three methods share the same find-or-insert steps and
 * differ only in map and key.
 */
package app.obd;

public final class SymbolTable {

    public final EngineDescriptor key;
    public final ChannelBank channels;

    public void putValue(ValueItem item){
        ChainedHashMap map = channels.channelA;
        EngineDescriptor tableKey = this.key;
        // find the chunk for this key, creating it when absent
        int index = ChainedHashOps.indexFor(map, BigIntFactory.hashOf(tableKey));
        KeyValueNode entry;
        // Walks the bucket chain until it finds an equal key or reaches the end.
        for (entry = (KeyValueNode) map.table[index]; entry != null && !ChainedHashOps.equalsValue(entry.key, tableKey); entry = (KeyValueNode) entry.next) {}
        Object chunk;
        if (entry == null) {
            ChainedHashMap created = new ChainedHashMap();
            KeyValueNode newEntry = new KeyValueNode(tableKey, created);
            int size;
            // At or over the threshold, insertion goes through insertEntry, which gets an index
            // recomputed from the key's hash rather than the one already held.
            if ((size = map.size) >= map.threshold) {
                ChainedHashOps.insertEntry(map, newEntry, ChainedHashOps.indexFor(map, BigIntFactory.hashOf(tableKey)));
            } else {
                Cursor2[] table = map.table;
                // Below the threshold, the new node goes to the front of its bucket, and both size
                // and that bucket's counter grow by one.
                newEntry.next = (KeyValueNode) table[index];
                table[index] = newEntry;
                map.size = size + 1;
                ChainedHashOps.incrementCounter(map, index);
            }
            // The inner map that was just created receives this first item.
            chunk = newEntry.value;
        } else {
            chunk = entry.value;
        }

        ((ChainedHashMap) chunk).putPair(item.getNode(), item);
    }

    /**
     * Example: the pair ("rpm", item) files item in channelB under (key, "rpm"), inside the inner
     * map keyed by item.getNode().
     */
    public void putSorted(Pair2 pid){

        // pid.first must be a String and pid.second a ValueItem, or the casts throw.
        String name = (String) pid.first;
        ValueItem item = (ValueItem) pid.second;
        ChainedHashMap map = channels.channelB;
        // Each call builds a new Pair2, so an existing entry is found only if hashOf and
        // equalsValue treat pairs with equal contents as equal.
        Pair2 pairKey = new Pair2(this.key, name);
        int index = ChainedHashOps.indexFor(map, BigIntFactory.hashOf(pairKey));
        KeyValueNode entry;
        for (entry = (KeyValueNode) map.table[index]; entry != null && !ChainedHashOps.equalsValue(entry.key, pairKey); entry = (KeyValueNode) entry.next) {}
        Object chunk;
        if (entry == null) {
            ChainedHashMap created = new ChainedHashMap();
            KeyValueNode newEntry = new KeyValueNode(pairKey, created);
            int size;
            if ((size = map.size) >= map.threshold) {
                ChainedHashOps.insertEntry(map, newEntry, ChainedHashOps.indexFor(map, BigIntFactory.hashOf(pairKey)));
            } else {
                Cursor2[] table = map.table;
                newEntry.next = (KeyValueNode) table[index];
                table[index] = newEntry;
                map.size = size + 1;
                ChainedHashOps.incrementCounter(map, index);
            }
            chunk = newEntry.value;
        } else {
            chunk = entry.value;
        }

        ((ChainedHashMap) chunk).putPair(item.getNode(), item);
    }

    /**
     * Same steps as putSorted, but the item goes into channelC.
     */
    public void putNamed(Pair2 pid){

        String name = (String) pid.first;
        ValueItem item = (ValueItem) pid.second;
        ChainedHashMap map = channels.channelC;
        // The outer key is again a pair of the descriptor and the name from pid.first.
        Pair2 pairKey = new Pair2(this.key, name);
        int index = ChainedHashOps.indexFor(map, BigIntFactory.hashOf(pairKey));
        KeyValueNode entry;
        for (entry = (KeyValueNode) map.table[index]; entry != null && !ChainedHashOps.equalsValue(entry.key, pairKey); entry = (KeyValueNode) entry.next) {}
        Object chunk;
        if (entry == null) {
            ChainedHashMap created = new ChainedHashMap();
            KeyValueNode newEntry = new KeyValueNode(pairKey, created);
            int size;
            if ((size = map.size) >= map.threshold) {
                ChainedHashOps.insertEntry(map, newEntry, ChainedHashOps.indexFor(map, BigIntFactory.hashOf(pairKey)));
            } else {
                Cursor2[] table = map.table;
                newEntry.next = (KeyValueNode) table[index];
                table[index] = newEntry;
                map.size = size + 1;
                ChainedHashOps.incrementCounter(map, index);
            }
            chunk = newEntry.value;
        } else {
            chunk = entry.value;
        }

        ((ChainedHashMap) chunk).putPair(item.getNode(), item);
    }

    /**
     * Keeps references to the descriptor and the bank, so every put writes into the shared bank.
     */
    public SymbolTable(EngineDescriptor pid, ChannelBank labels) {
        this.key = pid;
        this.channels = labels;
    }
}
