package app.obd;

/**
 * Draws 200-baud wake-ups with a pause, spread as SignedCounterFactory spreads its breaks
 * (24 to 28), so retries try other timings.
 */
public final class RandomPointFactory extends AbstractFilter {
    public static RandomPointFactory INSTANCE;

    static {
        new RandomPointFactory();
    }

    public RandomPointFactory() {
        INSTANCE = this;
    }

    @Override
    public final BaudRate state(RandomHolder source) {
        return new Baud200SleepCommand(28 - source.random.nextInt(5));
    }

    @Override
    public final boolean filter1(BaudRate baudRate) {
        return baudRate instanceof Baud200SleepCommand;
    }
}
