package app.obd;

/**
 * Files ValueItems under this table's key in three ChannelBank maps, creating the inner per-key
 * map on first use.
 */
public final class SymbolTable {

    public final ByteTable key;
    public final ChannelBank channels;

    public void putValue(ValueItem item){
        ChainedHashMap map = channels.labels;
        ByteTable tableKey = this.key;
        // find the chunk for this key, creating it when absent
        int index = HashTables.indexFor(map, Registry.hashOf(tableKey));
        HashEntry entry;
        // Walks the bucket chain until an entry with an equal key is found.
        for (entry = (HashEntry) map.table[index]; entry != null && !HashTables.keysEqual(entry.key, tableKey); entry = (HashEntry) entry.next) {}
        Object chunk;
        if (entry == null) {
            ChainedHashMap created = new ChainedHashMap();
            HashEntry newEntry = new HashEntry(tableKey, created);
            int size;
            // At or past threshold the insert goes through addEntry with a freshly computed index.
            // Otherwise it is linked at the head of the bucket already found.
            if ((size = map.size) >= map.threshold) {
                HashTables.addEntry(map, newEntry, HashTables.indexFor(map, Registry.hashOf(tableKey)));
            } else {
                TableEntry[] table = map.table;
                newEntry.next = (HashEntry) table[index];
                table[index] = newEntry;
                map.size = size + 1;
                HashTables.entryAdded(map, index);
            }
            // On either path the newly created inner map becomes the chunk that receives the item.
            chunk = newEntry.value;
        } else {
            chunk = entry.value;
        }

        ((ChainedHashMap) chunk).putValue(item.getId(), item);
    }

    /**
     * Same get-or-create as putValue, but in progress and keyed by the pair of this key and name.
     */
    public void putSorted(NamedPair pid){

        String name = (String) pid.first;
        ValueItem item = (ValueItem) pid.second;
        ChainedHashMap map = channels.progress;
        // Because the key is a pair, equal names under different table keys get separate chunks.
        NamedPair pairKey = new NamedPair(this.key, name);
        int index = HashTables.indexFor(map, Registry.hashOf(pairKey));
        HashEntry entry;
        for (entry = (HashEntry) map.table[index]; entry != null && !HashTables.keysEqual(entry.key, pairKey); entry = (HashEntry) entry.next) {}
        Object chunk;
        if (entry == null) {
            ChainedHashMap created = new ChainedHashMap();
            HashEntry newEntry = new HashEntry(pairKey, created);
            int size;
            if ((size = map.size) >= map.threshold) {
                HashTables.addEntry(map, newEntry, HashTables.indexFor(map, Registry.hashOf(pairKey)));
            } else {
                TableEntry[] table = map.table;
                newEntry.next = (HashEntry) table[index];
                table[index] = newEntry;
                map.size = size + 1;
                HashTables.entryAdded(map, index);
            }
            chunk = newEntry.value;
        } else {
            chunk = entry.value;
        }

        ((ChainedHashMap) chunk).putValue(item.getId(), item);
    }

    /**
     * Same as putSorted, but files the item into descriptions.
     */
    public void putNamed(NamedPair pid){

        String name = (String) pid.first;
        ValueItem item = (ValueItem) pid.second;
        ChainedHashMap map = channels.descriptions;
        NamedPair pairKey = new NamedPair(this.key, name);
        int index = HashTables.indexFor(map, Registry.hashOf(pairKey));
        HashEntry entry;
        for (entry = (HashEntry) map.table[index]; entry != null && !HashTables.keysEqual(entry.key, pairKey); entry = (HashEntry) entry.next) {}
        Object chunk;
        if (entry == null) {
            ChainedHashMap created = new ChainedHashMap();
            HashEntry newEntry = new HashEntry(pairKey, created);
            int size;
            if ((size = map.size) >= map.threshold) {
                HashTables.addEntry(map, newEntry, HashTables.indexFor(map, Registry.hashOf(pairKey)));
            } else {
                TableEntry[] table = map.table;
                newEntry.next = (HashEntry) table[index];
                table[index] = newEntry;
                map.size = size + 1;
                HashTables.entryAdded(map, index);
            }
            chunk = newEntry.value;
        } else {
            chunk = entry.value;
        }

        ((ChainedHashMap) chunk).putValue(item.getId(), item);
    }

    public SymbolTable(ByteTable pid, ChannelBank labels) {
        this.key = pid;
        this.channels = labels;
    }
}
