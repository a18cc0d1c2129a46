/*
 * Pairs a source sequence with a key and takes its length from the source's dix on that key the
 * first time u8g or length is called; later calls reuse the stored value. Index and key lookups
 * both go through m1b.ydd with this object. Iteration comes from the source's iterator, narrowed
 * by x4m with the key.
 */
package pc;

// Computes the length from the source once and caches it. Thread-safe lazy init.
public final class CachedLengthSequence extends c80 implements qkv {

    public final j0b key;
    public final nj3 source;
    public int cachedLength;
    public volatile boolean lengthCached;

    public CachedLengthSequence(final nj3 s, final j0b key) {
        super(s);
        this.source = s;
        this.key = key;
    }

    @Override
    public final int u8g() {
        // The volatile read of the flag alone serves later calls without taking the lock.
        if (this.lengthCached) return this.cachedLength;
        synchronized (this) {
            // The second check stops a thread that waited on the lock from calling dix again.
            if (!this.lengthCached) {
                this.cachedLength = this.source.dix(this.key);
                // The flag is set after the length is stored, so a reader that sees true also sees
                // the length.
                this.lengthCached = true;
            }
        }
        return this.cachedLength;
    }

    @Override
    public final int length() {
        return u8g();
    }

    @Override
    public final Object c8i(final int i) {
        return m1b.ydd(this, i);
    }

    @Override
    public final Object ydd(final Object k) {
        // The key becomes an index through bj.rxu and is then looked up as in c8i.
        return m1b.ydd(this, bj.rxu(k));
    }

    @Override
    public final v4u wbv() {
        return this.key;
    }

    @Override
    public final y2a iterator() {
        return this.source.iterator().x4m(this.key);
    }

    @Override
    public final u7i tqh() {
        return this.source;
    }

    @Override
    public final fbh sdn() {
        return this.source;
    }

    @Override
    public final String z2u() {
        return "T";
    }

    @Override
    public final void ydd(final v4u v) {
        dhx.ydd(this, v);
    }
}
