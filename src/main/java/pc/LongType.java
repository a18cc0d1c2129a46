/*
 * Element type named "Long" whose wzq allocates a long[] of the given length and whose dag reports
 * long.class.
 */
package pc;

public final class LongType extends eiq {
    public LongType() {
        super("Long");
    }

    @Override
    public Object wzq(int length) {
        return new long[length];
    }

    @Override
    public Class dag() {
        return long.class;
    }
}
