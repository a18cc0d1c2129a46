/*
 * Checks each int against source.sourceFor and turns a non-empty answer, which must be a
 * LocalizedText, into a WrappedThrowable tagged with key. apply adapts this check to the function
 * shape.
 */
package app.obd;

import java.io.Serializable;

public final class ThrowingWriter extends ValueSetterBase implements Serializable {
    public final AbstractLazyFlow source;
    public final Object key;

    public ThrowingWriter(AbstractLazyFlow source, Object key) {
        this.source = source;
        this.key = key;
    }

    /**
     * An empty result accepts the value. Otherwise its text becomes a WrappedThrowable
     * tagged with key.
     */
    @Override
    public final void writeValue(int memory) {
        // The catch rethrows everything unchanged, including the WrappedThrowable thrown just
        // above, so checked throwables pass through without a throws clause.
        try {
            Option result = source.sourceFor(memory);
            if (!result.isEmpty()) {
                LocalizedText error = (LocalizedText) result.get();
                throw new WrappedThrowable(key, new LabelKey(error));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object apply(Object value) {
        // A numeric argument is converted with NumberUtils.toInt; a successful write returns
        // UnitValue.instance.
        writeValue(NumberUtils.toInt(value));
        return UnitValue.instance;
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so nothing is checked at run time and the
        // original throwable propagates; the return type only lets callers write throw.
        throw (T) thrown;
    }
}
