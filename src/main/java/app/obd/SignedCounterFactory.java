package app.obd;

public final class SignedCounterFactory extends ValueFactory {
    public static SignedCounterFactory INSTANCE;

    public SignedCounterFactory() {
        INSTANCE = this;
    }

    @Override
    public final BaudRate create(RandomSource source) {
        // nextInt(5) gives 0 to 4, so the rate falls between 24 and 28 inclusive.
        return new IntBaudRate(28 - source.random.nextInt(5));
    }

    @Override
    public final boolean accepts(BaudRate baudRate) {
        return baudRate instanceof IntBaudRate;
    }

    static {
        new SignedCounterFactory();
    }
}
