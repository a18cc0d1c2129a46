package pc;

/**
 * Takes one value out of the source's slot during construction and waits while the slot is empty.
 * A d1h fills jcu and c8i; any other non-empty value ends in ts1.
 */
public final class awy {
    public final jyi ydd;
    public ij6 jcu;
    public pn4 c8i;

    public awy(jyi source) {
        try {
            this.ydd = source;
            ika empty;
            s3u result;
            do {
                vsr slot;
                Object value;
                // Block until the slot holds a value, then take it and mark the slot empty
                synchronized (slot = source.ydd) {
                    while (slot.ydd.i3e()) {
                        slot.wait();
                    }
                    value = slot.ydd.rxu();
                    slot.ydd = empty = ika.ydd;
                }
                // A taken value equal to the empty marker sends the loop back to wait again
                // instead of failing.
                if ((result = (s3u) value) instanceof d1h) {
                    this.jcu = (ij6) ((d1h) result).ydd;
                    this.c8i = (pn4) source.jcu.ydd();
                    return;
                }
            } while (empty.equals(result));
            throw new ts1(result);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. from wait()) without declaring them
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
