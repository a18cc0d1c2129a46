/*
 * Singleton filter. state builds a BreakNode at 28 minus nextInt(5), so a draw of 3 gives 25, and
 * filter1 accepts only BreakNode values.
 */
package app.obd;

public final class SignedCounterFactory extends AbstractFilter {
    public static SignedCounterFactory INSTANCE;

    public SignedCounterFactory() {
        INSTANCE = this;
    }

    @Override
    public final BaudRate state(RandomHolder source) {
        return new BreakNode(28 - source.random.nextInt(5));
    }

    @Override
    public final boolean filter1(BaudRate baudRate) {
        return baudRate instanceof BreakNode;
    }

    static {
        new SignedCounterFactory();
    }
}
