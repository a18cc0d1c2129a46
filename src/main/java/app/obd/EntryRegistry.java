/*
 * Process-wide registry that maps each owner to a single ComponentHolder, created on first
 * request. getOrCreate resolves the owner from the signal definition's resolved table, searches
 * the owner's chained hash bucket by hand, and inserts a new holder if no key matches. toSnapshot
 * collects all stored values. Both methods synchronize on the singleton, so lookups and inserts
 * never interleave.
 */
package app.obd;

public final class EntryRegistry {
  public static EntryRegistry INSTANCE;
  public final ChainedHashMap table;

  static {
    new EntryRegistry();
  }

  public EntryRegistry() {
    INSTANCE = this;
    this.table = new ChainedHashMap();
  }

  public final synchronized ComponentHolder getOrCreate(SignalDefinition spec) {
    Owner owner = spec.getResolvedTable().createKind();
    ChainedHashMap map = this.table;
    int index = ChainedHashOps.indexFor(map, BigIntFactory.hashOf(owner));

    KeyValueNode node;
    // Walks the bucket chain until a key equal to the owner is found or the chain ends.
    for (node = (KeyValueNode) map.table[index]; node != null && !ChainedHashOps.equalsValue(node.key, owner); node = (KeyValueNode) node.next) {
    }

    if (node == null) {
      ComponentHolder value = new ComponentHolder(owner);
      KeyValueNode created = new KeyValueNode(owner, value);
      int size = map.size;
      // At or above the threshold, the node goes through ChainedHashOps.insertEntry with a freshly
      // computed index. Below it, the node is pushed onto the bucket head and the size is
      // incremented here.
      if (size >= map.threshold) {
        ChainedHashOps.insertEntry(map, created, ChainedHashOps.indexFor(map, BigIntFactory.hashOf(owner)));
      } else {
        Cursor2[] buckets = map.table;
        created.next = (KeyValueNode) buckets[index];
        buckets[index] = created;
        map.size = size + 1;
        ChainedHashOps.incrementCounter(map, index);
      }
      node = created;
    }

    return (ComponentHolder) node.value;
  }

  public final synchronized SequenceSource toSnapshot() {
    ChainedHashMap map = this.table;
    Iterator buckets = new ArrayIterator(map);
    return (SequenceSource) buckets.map(new ValueResolver()).collectWith(ProviderSingleton.INSTANCE.loader);
  }
}
