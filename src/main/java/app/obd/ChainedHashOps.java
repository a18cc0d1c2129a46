package app.obd;

/** Набор операций для хеш-таблицы с разрешением коллизий цепочками. */
public abstract class ChainedHashOps {

    /** Индекс последнего непустого бакета (0, если непустых нет). */
    public static int lastBucketIndex(HashTable t) {
        int i;
        // The loop stops at 0, so 0 is returned both when only bucket 0 is used and when all
        // buckets are empty. A zero-length bucket array fails on the first probe.
        for (i = t.buckets().length - 1; t.buckets()[i] == null && i > 0; i--) {
        }
        return i;
    }

    /** Поиск цепочки по ключу в указанном бакете. */
    public static Cursor2 findEntry(HashTable t, Object key, int idx) {
        Cursor2 c = t.buckets()[idx];
        for (; c != null; c = (Cursor2) c.next()) {
            if (t.keyEquals(c.current(), key)) {
                return c;
            }
        }
        return null;
    }

    /** Вставить готовый cursor в бакет {@code idx}. Расширяет таблицу если нужно. */
    public static void insertEntry(HashTable t, Cursor2 cursor, int idx) {
        // New entries go in at the head of the chain.
        cursor.put(t.buckets()[idx]);
        t.buckets()[idx] = cursor;
        t.setSize(t.size() + 1);
        t.markUsed(idx);

        if (t.size() > t.threshold()) {
            int capacity = t.buckets().length * 2;
            Cursor2[] oldTable = t.buckets();
            // The new array must be installed before rehashing, because bucketIndex works from the
            // current bucket length.
            t.setBuckets(new Cursor2[capacity]);
            t.setLastBucket(t.buckets().length);
            for (int i = oldTable.length - 1; i >= 0; i--) {
                Cursor2 cur = oldTable[i];
                while (cur != null) {
                    int newIdx = t.bucketIndex(t.hash(cur.current()));
                    // Saved first, because put overwrites this entry's link to the rest of the old
                    // chain.
                    Cursor2 nextCursor = (Cursor2) cur.next();
                    cur.put(t.buckets()[newIdx]);
                    t.buckets()[newIdx] = cur;
                    t.markUsed(newIdx);
                    cur = nextCursor;
                }
            }
            PowerOfTwo.instance.getClass();
            // loadFactor is in thousandths, and long math keeps capacity * loadFactor from
            // overflowing int. For example, 32 buckets at 750 give 24.
            t.setThreshold((int) ((long) capacity * t.loadFactor() / 1000L));
        }
    }

    /** Вставить, если ключа ещё нет. Возвращает существующий cursor или {@code null}. */
    public static Cursor2 putIfAbsent(HashTable t, Object key, Object value) {
        // The hash is computed once, and the same index serves both lookup and insert.
        int hashed = t.hash(key);
        int idx = t.bucketIndex(hashed);
        Cursor2 existing = findEntry(t, key, idx);
        if (existing != null) {
            return existing;
        }
        insertEntry(t, t.createEntry(key, value), idx);
        return null;
    }

    /** Удалить entry по ключу. Возвращает удалённый cursor или {@code null}. */
    public static Cursor2 removeEntry(HashTable t, Object key) {
        int hash = t.hash(key);
        int idx = t.bucketIndex(hash);
        Cursor2 head = t.buckets()[idx];
        if (head == null) {
            return null;
        }

        Cursor2 removed;

        if (t.keyEquals(head.current(), key)) {
            // голова бакета — самый простой случай
            Cursor2 newHead = (Cursor2) head.next();
            t.buckets()[idx] = newHead;
            t.setSize(t.size() - 1);
            t.markFreed(idx);
            removed = head;
            // The unlinked entry drops its next link, so it no longer holds on to the chain.
            removed.put(null);
            return removed;
        }

        // ищем в цепочке
        Cursor2 prev = head;
        Cursor2 cur = (Cursor2) head.next();
        while (cur != null && !t.keyEquals(cur.current(), key)) {
            Cursor2 next = (Cursor2) cur.next();
            prev = cur;
            cur = next;
        }

        if (cur != null) {
            removed = cur;
            // Bridges the chain past the removed entry.
            prev.put(cur.next());
            t.setSize(t.size() - 1);
            t.markFreed(idx);
            removed.put(null);
            return removed;
        }

        return null;
    }

    /** Очистить таблицу: обнулить все бакеты, сбросить size. */
    public static void clearTable(HashTable t) {
        Cursor2[] table = t.buckets();
        int i = table.length - 1;
        while (i >= 0) {
            table[i] = null;
            i--;
        }
        t.setSize(0);
        // Array capacity, threshold and seeds are kept. Only entries, size and last bucket are
        // reset.
        t.setLastBucket(0);
    }

    /** Increment the counter for the group of 32 buckets containing {@code idx}, if counters exist. */
    public static void incrementCounter(HashTable t, int idx) {
        if (t.hashSeeds() != null) {
            // Each counter covers 32 buckets: index 70 counts in slot 2.
            t.hashSeeds()[idx >> 5]++;
        }
    }

    /** Derive a bucket index from a hash value. */
    public static final int indexFor(HashTable t, int hash) {
        // With one bucket the shift below would be 32. Java treats a shift of 32 as 0, which would
        // return the whole hash.
        if (t.buckets().length == 1) {
            return 0;
        }
        int mixed = t.mixHash(hash, t.seed());
        // Takes the top bits of the mixed hash. With 16 buckets, nlz(15) is 28, giving 0..15. The
        // bucket count must be a power of two.
        return mixed >>> Integer.numberOfLeadingZeros(t.buckets().length - 1);
    }

    /** Initialize the hash table with default state. */
    public static void initTable(HashTable t) {
        PowerOfTwo.instance.getClass();
        t.reset();

        PowerOfTwo.instance.getClass();
        t.setBuckets(new Cursor2[PowerOfTwo.nextPowerOfTwo(16)]);

        t.setSize(0);

        int loadFactorScaled = t.loadFactor();
        PowerOfTwo.instance.getClass();
        // With 16 buckets and a load factor of 750, the threshold is 12.
        t.setThreshold((int) ((long) PowerOfTwo.nextPowerOfTwo(16) * loadFactorScaled / 1000L));

        t.setHashSeeds(null);
        int newSeed = t.newHashSeed();
        t.setHashSeed(newSeed);
    }

    /** Compare object equality allowing cross-type numeric equality. */
    public static boolean equalsValue(Object a, Object b) {
        // Identity comes first, so two nulls are equal. A null a with a non-null b is never equal.
        if (a == b) {
            return true;
        } else if (a == null) {
            return false;
        } else if (a instanceof Number) {
            return NumberUtils.equalsNumber((Number) a, b);
        } else if (a instanceof Character) {
            return NumberUtils.equalsChar((Character) a, b);
        } else {
            return (a.equals(b));
        }
    }
}
