/*
 * A leaf of a hashed map that holds exactly one key and value. Lookup, insert and remove first
 * compare the stored hash, then the key: by identity, then by bj.ydd for Number and Character
 * keys, and otherwise by equals. Inserts return a new node or a combined node instead of changing
 * this one. The pair g2i is the only field that changes: it is built on first use by filtering,
 * iterating or visiting and then reused.
 */
package pc;

public final class h6w extends dva {
    // key
    public final Object ydd;
    // hash of the key
    public final int jcu;
    // value
    public final Object c8i;
    // key/value pair, created on first use
    public ak1 g2i;

    public h6w(Object key, int hash, Object value, ak1 entry) {
        this.ydd = key;
        this.jcu = hash;
        this.c8i = value;
        this.g2i = entry;
    }

    public int size() {
        return 1;
    }

    public s3u jcu(Object key, int hash, int shift) {
        // A null key can match only a stored null key, through the identity check.
        if (hash == this.jcu) {
            Object ownKey = this.ydd;
            if (key == ownKey) {
                return new d1h(this.c8i);
            }
            if (key != null && (key instanceof Number ? bj.ydd((Number) key, ownKey) : key instanceof Character ? bj.ydd((Character) key, ownKey) : key.equals(ownKey))) {
                return new d1h(this.c8i);
            }
        }
        return ika.ydd;
    }

    public dva ydd(Object key, int hash, int shift, Object value, ak1 entry) {
        if (hash == this.jcu) {
            Object ownKey = this.ydd;
            if (key == ownKey) {
                // If the value object is identical, this node is returned unchanged. Otherwise a
                // new leaf with the new value replaces it.
                return this.c8i == value ? this : new h6w(key, hash, value, entry);
            }
            if (key != null && (key instanceof Number ? bj.ydd((Number) key, ownKey) : key instanceof Character ? bj.ydd((Character) key, ownKey) : key.equals(ownKey))) {
                return this.c8i == value ? this : new h6w(key, hash, value, entry);
            }
            // same hash, different key
            w10 entries = new mik(gz1.ydd, ownKey, this.c8i).jcu_3(key);
            // Both the stored pair and the new pair go into a w74 that carries the shared hash.
            return new w74(hash, new mik(entries, key, value));
        }
        h6w node = new h6w(key, hash, value, entry);
        // When the hashes differ, jva.ydd combines both leaves at the current shift with a count
        // of 2.
        return jva.ydd(this.jcu, this, hash, node, shift, 2);
    }

    public dva c8i(Object key, int hash, int shift) {
        if (hash == this.jcu) {
            Object ownKey = this.ydd;
            if (key == ownKey) {
                // A matching key returns a7u.ydd. Any other key, including one with a different
                // hash, leaves this node as it is.
                return a7u.ydd;
            }
            if (key != null) {
                if (key instanceof Number) {
                    if (bj.ydd((Number) key, ownKey)) {
                        return a7u.ydd;
                    }
                } else if (key instanceof Character) {
                    if (bj.ydd((Character) key, ownKey)) {
                        return a7u.ydd;
                    }
                } else if (key.equals(ownKey)) {
                    return a7u.ydd;
                }
            }
        }
        return this;
    }

    public dva ydd(zfs predicate, boolean invert, int shift, dva[] children, int count) {
        ak1 entry = this.g2i;
        if (entry == null) {
            entry = new ak1(this.ydd, this.c8i);
            this.g2i = entry;
        }
        // The node is kept when the predicate result differs from invert. For example, with invert
        // false a true result keeps it and a false result returns null.
        boolean matches = bj.jcu(predicate.ydd(entry));
        if (invert ^ matches) {
            return this;
        }
        return null;
    }

    public y2a iterator() {
        ak1 entry = this.g2i;
        if (entry == null) {
            ak1 newEntry = new ak1(this.ydd, this.c8i);
            this.g2i = newEntry;
            entry = newEntry;
        }
        // The single cached pair is wrapped in a one-element array, so the iterator covers indices
        // 0 to 1.
        ak1[] entries = {entry};
        u30 array = tuf.ydd(entries);
        return new hws(array, 0, array.ydd.length);
    }

    public void ydd(v4u visitor) {
        ak1 entry = this.g2i;
        if (entry == null) {
            entry = new ak1(this.ydd, this.c8i);
            this.g2i = entry;
        }
        visitor.ydd(entry);
    }
}
