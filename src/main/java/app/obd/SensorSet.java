package app.obd;

public abstract class SensorSet {
    public abstract SensorValue getFirst();

    public abstract SensorValue getSecond();

    public abstract SensorValue getThird();

    public abstract SensorValue getFourth();

    public abstract SensorValue getFifth();

    /**
     * Subclasses get the shared MapperHolder instance unless they override this.
     */
    public AbstractEmptyMapper getDefault() {
        return MapperHolder.instance;
    }
}
