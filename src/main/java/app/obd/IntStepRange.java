package app.obd;

/**
 * The inclusive range (IntTriple) under the name ObdPidRowFormatter and ByteArrayHolder use.
 */
public final class IntStepRange extends IntTriple {
    public IntStepRange(int first, int last, int step) {
        super(first, last, step);
    }
}
