package app.obd;

/**
 * A companion's own reusable builder factory (ReusableCBF): every load is a new builder of the
 * companion that holds it.
 */
public final class CompanionCollector extends AbstractCollector {
    public CompanionCollector(ListBuilder3 companion) {
        super(companion);
    }

    @Override
    public ItemSink load(Object from) {
        return this.companion.newBuilder();
    }
}
