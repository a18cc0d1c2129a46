package app.obd;

public abstract class DerivedValue extends ValueSupplier2 {

    @Override
    public final ItemSink newBuilder() {
        // emptyList() must return a ValueBuilder, or the cast throws.
        return new DelegatingChannel((ValueBuilder) emptyList());
    }

}
