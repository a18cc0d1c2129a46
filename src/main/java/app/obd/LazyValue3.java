/*
 * Remembers, after the first call, whether compute() produced a value: if it did, each later get
 * computes again, and if not, later calls return none without computing.
 */
package app.obd;

public abstract class LazyValue3 {
    public Option value = NoneValue.instance;  // Option<Boolean>: whether compute() gave a value

    public abstract Option compute();  // Option<A>


    public final Option get() {  // Option<A>
        final Option current = this.value;

        if (current instanceof Description) {
            final Description known = (Description) current;
            // A remembered true means compute gave a value before, so it runs again for a fresh
            // result.
            if (NumberUtils.isTrue(known.value))
                return compute();
            return NoneValue.instance;
        }

        if (NoneValue.instance.equals(current)) {
            final Option result = compute();
            // Only whether a value came back is stored, not the value itself.
            this.value = new Description(!result.isEmpty());
            return result;
        }

        // Any other option state is rejected.
        throw new LookupException(current);
    }

}
