/*
 * A loader that returns a new ListBuffer on every call, with or without a source argument.
 */
package app.obd;

public final class EmptyListSupplier implements Loader {
    @Override
    public final ItemSink loadDefault() {
        return new ListBuffer();
    }

    @Override
    public final ItemSink load(Object from) {
        return new ListBuffer();
    }
}
