package app.obd;

public abstract class SensorSet {
    public abstract FormattedNumberSource getFirst();

    public abstract FormattedNumberSource getSecond();

    public abstract FormattedNumberSource getThird();

    public abstract FormattedNumberSource getFourth();

    public abstract FormattedNumberSource getFifth();

    /**
     * Subclasses get the shared Sentinel2 instance unless they override this.
     */
    public AbstractEmptyMapper getDefault() {
        return Sentinel2.INSTANCE;
    }
}
