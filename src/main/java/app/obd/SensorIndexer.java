/*
 * Files sensor requests into hash indexes held by a ChannelBank, walking and growing
 * ChainedHashMap bucket chains directly instead of through a map API. Every method first adds the
 * request under a Pair2 of its device and a text via the inner map's putPair, then files it in
 * channelA under the device and the request's own key, creating inner maps on first use.
 * indexStringPair and indexLongPair add a middle step keyed by a second Pair2 in the same channel
 * as the first. No state is kept between calls except what the ChannelBank maps hold.
 */
package app.obd;

public final class SensorIndexer
{
    /**
     * Refers to the most recently constructed SensorIndexer; the field is public and not final, so
     * direct assignment can also replace it.
     */
    public static SensorIndexer instance;

    /**
     * Creating an object is enough, because the constructor stores it in instance; this runs once
     * when the class loads.
     */
    static
    {
        new SensorIndexer();
    }

    public SensorIndexer()
    {
        instance = this;
    }

    /**
     * Files an addressed request three times: under (address, name) in channelB through putPair,
     * under (address, label) in channelB keyed by req.key, and under address in channelA keyed by
     * req.key. The last two keep any entry already stored for that key, so the first request filed
     * there stays.
     */
    public static void indexStringPair(AbstractAddressedRequest req, ChannelBank table)
    {
        ValueNode key = req.key;
        CoreConfig config = CoreConfig.instance;

        ChainedHashMap registryDlt = table.channelB;
        StatusFactory status = StatusFactory.instance;
        // These getClass calls only dereference the singletons, so a NullPointerException is
        // thrown here if CoreConfig.instance or Registry.instance is still null.
        CoreConfig.instance.getClass();
        EngineDescriptor device = req.address;
        String label = req.name;
        Pair2 uid = new Pair2(device, label);
        Registry.instance.getClass();
        // A fresh Pair2 is built on each call, so finding an earlier node relies on
        // BigIntFactory.hashOf giving equal pairs the same bucket and ChainedHashOps.equalsValue
        // matching them, not on object identity.
        int hash = BigIntFactory.hashOf(uid);
        int index = ChainedHashOps.indexFor(registryDlt, hash);
        KeyValueNode node = (KeyValueNode) registryDlt.table[index];
        while (node != null && !ChainedHashOps.equalsValue(node.key, uid))
        {
            node = (KeyValueNode) node.next;
        }
        // An unseen pair gets a new empty inner ChainedHashMap, so putPair below has a map to
        // write into even for the first request of that pair.
        if (node == null)
        {
            ChainedHashMap bucket = new ChainedHashMap();
            node = new KeyValueNode(uid, bucket);
            int size = registryDlt.size;
            // Once size has reached the value in the map's modCount field, insertion goes through
            // ChainedHashOps.insertEntry with an index recomputed from the hash; below that the
            // node is pushed onto the head of its chain and size and the bucket counter are raised
            // here. With size 11 and modCount 12, for example, the manual branch runs and size
            // becomes 12, so the next new key takes the insertEntry path.
            if (size >= registryDlt.modCount)
            {
                Registry.instance.getClass();
                ChainedHashOps.insertEntry(registryDlt, node, ChainedHashOps.indexFor(registryDlt, BigIntFactory.hashOf(uid)));
            }
            else
            {
                node.next = (KeyValueNode) registryDlt.table[index];
                registryDlt.table[index] = node;
                registryDlt.size = size + 1;
                ChainedHashOps.incrementCounter(registryDlt, index);
            }
        }
        ((ChainedHashMap) node.value).putPair(key, req);

        // This step reuses channelB, so both Pair2 indexes share one outer map and differ only in
        // using req.label instead of req.name.
        ChainedHashMap registryRss = table.channelB;
        EngineDescriptor entity = req.address;
        String title = req.label;
        Pair2 labelId = new Pair2(entity, title);
        Registry.instance.getClass();
        int hash2 = BigIntFactory.hashOf(labelId);
        int index2 = ChainedHashOps.indexFor(registryRss, hash2);
        KeyValueNode node2 = (KeyValueNode) registryRss.table[index2];
        while (node2 != null && !ChainedHashOps.equalsValue(node2.key, labelId))
        {
            node2 = (KeyValueNode) node2.next;
        }
        if (node2 == null)
        {
            ChainedHashMap nextBucket = new ChainedHashMap();
            node2 = new KeyValueNode(labelId, nextBucket);
            int nextSize = registryRss.size;
            if (nextSize >= registryRss.modCount)
            {
                Registry.instance.getClass();
                ChainedHashOps.insertEntry(registryRss, node2, ChainedHashOps.indexFor(registryRss, BigIntFactory.hashOf(labelId)));
            }
            else
            {
                node2.next = (KeyValueNode) registryRss.table[index2];
                registryRss.table[index2] = node2;
                registryRss.size = nextSize + 1;
                ChainedHashOps.incrementCounter(registryRss, index2);
            }
        }
        // The cast relies on the outer node holding a ChainedHashMap, which is what each node
        // created for this channel in these methods carries.
        ChainedHashMap leafRss = (ChainedHashMap) node2.value;
        Registry.instance.getClass();
        // Inside the pair's map the request is keyed by req.key, hashed and compared in the same
        // way as the outer keys.
        int index3 = ChainedHashOps.indexFor(leafRss, BigIntFactory.hashOf(key));
        KeyValueNode node3 = (KeyValueNode) leafRss.table[index3];
        while (node3 != null && !ChainedHashOps.equalsValue(node3.key, key))
        {
            node3 = (KeyValueNode) node3.next;
        }
        // Only a missing key is added; if req.key is already present its earlier request stays and
        // req is not stored in this map.
        if (node3 == null)
        {
            node3 = new KeyValueNode(key, req);
            int leafSize3 = leafRss.size;
            if (leafSize3 >= leafRss.modCount)
            {
                Registry.instance.getClass();
                ChainedHashOps.insertEntry(leafRss, node3, ChainedHashOps.indexFor(leafRss, BigIntFactory.hashOf(key)));
            }
            else
            {
                node3.next = (KeyValueNode) leafRss.table[index3];
                leafRss.table[index3] = node3;
                leafRss.size = leafSize3 + 1;
                ChainedHashOps.incrementCounter(leafRss, index3);
            }
        }

        // channelA is keyed by the device alone, so requests from every method for one device meet
        // in the same inner map; busId and devAddr are the same reference.
        ChainedHashMap registryAss = table.channelA;
        EngineDescriptor busId = req.address;
        EngineDescriptor devAddr = busId;
        Registry.instance.getClass();
        // The device's hash picks the bucket and the chain walk compares with equalsValue, so an
        // equal but distinct EngineDescriptor object still finds the same inner map.
        int index4 = ChainedHashOps.indexFor(registryAss, BigIntFactory.hashOf(devAddr));
        KeyValueNode node4 = (KeyValueNode) registryAss.table[index4];
        while (node4 != null && !ChainedHashOps.equalsValue(node4.key, busId))
        {
            node4 = (KeyValueNode) node4.next;
        }
        if (node4 == null)
        {
            ChainedHashMap sensorLeaf = new ChainedHashMap();
            node4 = new KeyValueNode(busId, sensorLeaf);
            int sz = registryAss.size;
            if (sz >= registryAss.modCount)
            {
                Registry.instance.getClass();
                ChainedHashOps.insertEntry(registryAss, node4, ChainedHashOps.indexFor(registryAss, BigIntFactory.hashOf(busId)));
            }
            else
            {
                node4.next = (KeyValueNode) registryAss.table[index4];
                registryAss.table[index4] = node4;
                registryAss.size = sz + 1;
                ChainedHashOps.incrementCounter(registryAss, index4);
            }
        }
        ChainedHashMap leafAss = (ChainedHashMap) node4.value;
        Registry.instance.getClass();
        int index5 = ChainedHashOps.indexFor(leafAss, BigIntFactory.hashOf(key));
        KeyValueNode node5 = (KeyValueNode) leafAss.table[index5];
        while (node5 != null && !ChainedHashOps.equalsValue(node5.key, key))
        {
            node5 = (KeyValueNode) node5.next;
        }
        // Same insert-if-absent rule: a later request with an equal key on this device leaves
        // channelA unchanged.
        if (node5 == null)
        {
            node5 = new KeyValueNode(key, req);
            int leafSize5 = leafAss.size;
            if (leafSize5 >= leafAss.modCount)
            {
                Registry.instance.getClass();
                ChainedHashOps.insertEntry(leafAss, node5, ChainedHashOps.indexFor(leafAss, BigIntFactory.hashOf(key)));
            }
            else
            {
                node5.next = (KeyValueNode) leafAss.table[index5];
                leafAss.table[index5] = node5;
                leafAss.size = leafSize5 + 1;
                ChainedHashOps.incrementCounter(leafAss, index5);
            }
        }
    }

    /**
     * Mirrors indexStringPair for a local request, reading owner in place of address and keeping
     * both Pair2 indexes in channelD: first (owner, name) via putPair, then (owner, description)
     * keyed by req.key, then owner in channelA.
     */
    public static void indexLongPair(AbstractLocal req, ChannelBank table)
    {
        ValueNode key = req.key;
        CoreConfig config = CoreConfig.instance;

        ChainedHashMap registryDlt = table.channelD;
        StatusFactory status = StatusFactory.instance;
        CoreConfig.instance.getClass();
        EngineDescriptor device = req.owner;
        String label = req.name;
        Pair2 uid = new Pair2(device, label);
        Registry.instance.getClass();
        int hash = BigIntFactory.hashOf(uid);
        int index = ChainedHashOps.indexFor(registryDlt, hash);
        KeyValueNode node = (KeyValueNode) registryDlt.table[index];
        while (node != null && !ChainedHashOps.equalsValue(node.key, uid))
        {
            node = (KeyValueNode) node.next;
        }
        if (node == null)
        {
            ChainedHashMap bucket = new ChainedHashMap();
            node = new KeyValueNode(uid, bucket);
            int size = registryDlt.size;
            // Same threshold as in indexStringPair: at or above modCount the entry goes through
            // insertEntry, below it is linked in directly.
            if (size >= registryDlt.modCount)
            {
                Registry.instance.getClass();
                ChainedHashOps.insertEntry(registryDlt, node, ChainedHashOps.indexFor(registryDlt, BigIntFactory.hashOf(uid)));
            }
            else
            {
                node.next = (KeyValueNode) registryDlt.table[index];
                registryDlt.table[index] = node;
                registryDlt.size = size + 1;
                ChainedHashOps.incrementCounter(registryDlt, index);
            }
        }
        ((ChainedHashMap) node.value).putPair(key, req);

        // Like the first step this writes into channelD, with req.description as the pair's text.
        ChainedHashMap registryRss = table.channelD;
        EngineDescriptor entity = req.owner;
        String title = req.description;
        Pair2 labelId = new Pair2(entity, title);
        Registry.instance.getClass();
        int hash2 = BigIntFactory.hashOf(labelId);
        int index2 = ChainedHashOps.indexFor(registryRss, hash2);
        KeyValueNode node2 = (KeyValueNode) registryRss.table[index2];
        while (node2 != null && !ChainedHashOps.equalsValue(node2.key, labelId))
        {
            node2 = (KeyValueNode) node2.next;
        }
        if (node2 == null)
        {
            ChainedHashMap nextBucket = new ChainedHashMap();
            node2 = new KeyValueNode(labelId, nextBucket);
            int nextSize = registryRss.size;
            if (nextSize >= registryRss.modCount)
            {
                Registry.instance.getClass();
                ChainedHashOps.insertEntry(registryRss, node2, ChainedHashOps.indexFor(registryRss, BigIntFactory.hashOf(labelId)));
            }
            else
            {
                node2.next = (KeyValueNode) registryRss.table[index2];
                registryRss.table[index2] = node2;
                registryRss.size = nextSize + 1;
                ChainedHashOps.incrementCounter(registryRss, index2);
            }
        }
        ChainedHashMap leafRss = (ChainedHashMap) node2.value;
        Registry.instance.getClass();
        // Inside the (owner, description) map the request is keyed by req.key, and an entry
        // already stored for that key is kept.
        int index3 = ChainedHashOps.indexFor(leafRss, BigIntFactory.hashOf(key));
        KeyValueNode node3 = (KeyValueNode) leafRss.table[index3];
        while (node3 != null && !ChainedHashOps.equalsValue(node3.key, key))
        {
            node3 = (KeyValueNode) node3.next;
        }
        if (node3 == null)
        {
            node3 = new KeyValueNode(key, req);
            int leafSize3 = leafRss.size;
            if (leafSize3 >= leafRss.modCount)
            {
                Registry.instance.getClass();
                ChainedHashOps.insertEntry(leafRss, node3, ChainedHashOps.indexFor(leafRss, BigIntFactory.hashOf(key)));
            }
            else
            {
                node3.next = (KeyValueNode) leafRss.table[index3];
                leafRss.table[index3] = node3;
                leafRss.size = leafSize3 + 1;
                ChainedHashOps.incrementCounter(leafRss, index3);
            }
        }

        // channelA is the map shared with indexStringPair and indexTaggedPair, so a local and an
        // addressed request with the same device and an equal key compete for one slot and the
        // first filed keeps it.
        ChainedHashMap registryAss = table.channelA;
        EngineDescriptor busId = req.owner;
        EngineDescriptor devAddr = busId;
        Registry.instance.getClass();
        int index4 = ChainedHashOps.indexFor(registryAss, BigIntFactory.hashOf(devAddr));
        KeyValueNode node4 = (KeyValueNode) registryAss.table[index4];
        while (node4 != null && !ChainedHashOps.equalsValue(node4.key, busId))
        {
            node4 = (KeyValueNode) node4.next;
        }
        if (node4 == null)
        {
            ChainedHashMap sensorLeaf = new ChainedHashMap();
            node4 = new KeyValueNode(busId, sensorLeaf);
            int sz = registryAss.size;
            if (sz >= registryAss.modCount)
            {
                Registry.instance.getClass();
                ChainedHashOps.insertEntry(registryAss, node4, ChainedHashOps.indexFor(registryAss, BigIntFactory.hashOf(busId)));
            }
            else
            {
                node4.next = (KeyValueNode) registryAss.table[index4];
                registryAss.table[index4] = node4;
                registryAss.size = sz + 1;
                ChainedHashOps.incrementCounter(registryAss, index4);
            }
        }
        ChainedHashMap leafAss = (ChainedHashMap) node4.value;
        Registry.instance.getClass();
        int index5 = ChainedHashOps.indexFor(leafAss, BigIntFactory.hashOf(key));
        KeyValueNode node5 = (KeyValueNode) leafAss.table[index5];
        while (node5 != null && !ChainedHashOps.equalsValue(node5.key, key))
        {
            node5 = (KeyValueNode) node5.next;
        }
        if (node5 == null)
        {
            node5 = new KeyValueNode(key, req);
            int leafSize5 = leafAss.size;
            if (leafSize5 >= leafAss.modCount)
            {
                Registry.instance.getClass();
                ChainedHashOps.insertEntry(leafAss, node5, ChainedHashOps.indexFor(leafAss, BigIntFactory.hashOf(key)));
            }
            else
            {
                node5.next = (KeyValueNode) leafAss.table[index5];
                leafAss.table[index5] = node5;
                leafAss.size = leafSize5 + 1;
                ChainedHashOps.incrementCounter(leafAss, index5);
            }
        }
    }

    /**
     * Two-step variant for an address holder: one Pair2 index in channelE through putPair, then
     * the device's channelA map keyed by req.key.
     */
    public static void indexTaggedPair(BaseAddressHolder req, ChannelBank table)
    {
        ValueNode key = req.key;
        CoreConfig config = CoreConfig.instance;

        ChainedHashMap registry = table.channelE;
        StatusFactory status = StatusFactory.instance;
        CoreConfig.instance.getClass();
        EngineDescriptor device = req.address;
        // The pair's text is a constant rather than a field of req, so the device alone decides
        // which channelE inner map a request joins.
        String label = "52129438";
        Pair2 uid = new Pair2(device, label);
        Registry.instance.getClass();
        int hash = BigIntFactory.hashOf(uid);
        int index = ChainedHashOps.indexFor(registry, hash);
        KeyValueNode node = (KeyValueNode) registry.table[index];
        while (node != null && !ChainedHashOps.equalsValue(node.key, uid))
        {
            node = (KeyValueNode) node.next;
        }
        if (node == null)
        {
            ChainedHashMap bucket = new ChainedHashMap();
            node = new KeyValueNode(uid, bucket);
            int size = registry.size;
            if (size >= registry.modCount)
            {
                Registry.instance.getClass();
                ChainedHashOps.insertEntry(registry, node, ChainedHashOps.indexFor(registry, BigIntFactory.hashOf(uid)));
            }
            else
            {
                node.next = (KeyValueNode) registry.table[index];
                registry.table[index] = node;
                registry.size = size + 1;
                ChainedHashOps.incrementCounter(registry, index);
            }
        }
        ((ChainedHashMap) node.value).putPair(key, req);

        ChainedHashMap registryAss = table.channelA;
        EngineDescriptor busId = req.address;
        EngineDescriptor devAddr = busId;
        Registry.instance.getClass();
        int index2 = ChainedHashOps.indexFor(registryAss, BigIntFactory.hashOf(devAddr));
        KeyValueNode node2 = (KeyValueNode) registryAss.table[index2];
        while (node2 != null && !ChainedHashOps.equalsValue(node2.key, busId))
        {
            node2 = (KeyValueNode) node2.next;
        }
        if (node2 == null)
        {
            ChainedHashMap sensorLeaf = new ChainedHashMap();
            node2 = new KeyValueNode(busId, sensorLeaf);
            // Same threshold rule as the other insertions: insertEntry at or above modCount,
            // direct head insertion with counters raised below it.
            int sz = registryAss.size;
            if (sz >= registryAss.modCount)
            {
                Registry.instance.getClass();
                ChainedHashOps.insertEntry(registryAss, node2, ChainedHashOps.indexFor(registryAss, BigIntFactory.hashOf(busId)));
            }
            else
            {
                node2.next = (KeyValueNode) registryAss.table[index2];
                registryAss.table[index2] = node2;
                registryAss.size = sz + 1;
                ChainedHashOps.incrementCounter(registryAss, index2);
            }
        }
        ChainedHashMap leafAss = (ChainedHashMap) node2.value;
        Registry.instance.getClass();
        int index3 = ChainedHashOps.indexFor(leafAss, BigIntFactory.hashOf(key));
        KeyValueNode node3 = (KeyValueNode) leafAss.table[index3];
        while (node3 != null && !ChainedHashOps.equalsValue(node3.key, key))
        {
            node3 = (KeyValueNode) node3.next;
        }
        // As in the other methods, an existing key in the device's channelA map keeps its earlier
        // request.
        if (node3 == null)
        {
            node3 = new KeyValueNode(key, req);
            int leafSize3 = leafAss.size;
            if (leafSize3 >= leafAss.modCount)
            {
                Registry.instance.getClass();
                ChainedHashOps.insertEntry(leafAss, node3, ChainedHashOps.indexFor(leafAss, BigIntFactory.hashOf(key)));
            }
            else
            {
                node3.next = (KeyValueNode) leafAss.table[index3];
                leafAss.table[index3] = node3;
                leafAss.size = leafSize3 + 1;
                ChainedHashOps.incrementCounter(leafAss, index3);
            }
        }
    }
}
