/*
 * Joins a head with a tail that is obtained from tailSource only once, on first need. sbh caches
 * that tail with double-checked locking, so length forces the tail to be computed, while ydd(v4u)
 * writes the head and then asks tailSource directly and never touches the cached tail.
 */
package pc;

public final class LazyConcat extends tf3 implements p4n {
    public gqb tail;
    public final u7i head;
    public final upp tailSource;
    public volatile boolean tailReady;

    public LazyConcat(u7i head, upp tailSource) {
        super(head);
        this.head = head;
        this.tailSource = tailSource;
    }

    @Override
    public final gqb sbh() {
        // The volatile read lets callers skip the lock once the tail is published; tail is
        // assigned before the flag, so a true flag guarantees the tail is visible.
        if (tailReady) return tail;
        synchronized (this) {
            if (!tailReady) {
                tail = tailSource.rk2();
                tailReady = true;
            }
            return tail;
        }
    }

    @Override
    public final int length() {
        return head.length() + sbh().length();
    }

    @Override
    public final Object c8i(int index) {
        return n30.ydd(this, index);
    }

    @Override
    public final y2a iterator() {
        return head.iterator().ydd(new s7q(this));
    }

    @Override
    public final void ydd(v4u out) {
        head.ydd(out);
        tailSource.ydd(out);
    }

    @Override
    public final String z2u() {
        return "A";
    }

    @Override
    public final upp dix() {
        return tailSource;
    }

    @Override
    public final u7i g8r() {
        return head;
    }

    @Override
    public final Object ydd(Object acc) {
        return n30.ydd(this, bj.rxu(acc));
    }
}
