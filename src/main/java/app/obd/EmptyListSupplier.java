/*
 * A loader that returns a new ViewBuilder on every call, with or without a source argument.
 */
package app.obd;

public final class EmptyListSupplier implements Loader {
    @Override
    public final ItemSink load() {
        return new ViewBuilder();
    }

    @Override
    public final ItemSink load(Object from) {
        return new ViewBuilder();
    }
}
