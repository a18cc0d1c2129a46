package app.obd;

/** A non-local return: carries the result out of a callback to the call holding the same tag. */
public class ReturnSignal extends WrappedThrowable {
    public final Object tag;

    public ReturnSignal(Object tag, Object value) {
        super(tag, value);
        this.tag = tag;
    }

    public Object value() {
        return value;
    }
}
