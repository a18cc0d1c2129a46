package app.obd;

/**
 * The default collect hands to applyOrElse: a function that answers with itself, so a result
 * that is that same object shows the partial function was not defined at the element.
 */
public final class FallbackMarker {
    public static final FallbackMarker instance = new FallbackMarker();

    public final Function fallback = new AbstractFunction() {
        @Override
        public Object apply(Object value) {
            return this;
        }
    };

    /** The fallback under the name collect on a text reads it by. */
    public final Function value = fallback;

    public boolean isFallback(Object result) {
        return result == fallback;
    }
}
