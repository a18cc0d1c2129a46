/*
 * Base result that reports failure unless a subclass overrides isSuccess. asResult wraps getValue
 * in a Description only on success and otherwise returns NoneValue.
 */
package app.obd;

public abstract class Result {
    public boolean isSuccess() {
        return false;
    }
    public abstract Object getValue();
    public void setData(Function handler) {

    }
    public final Option asResult() {
        if (isSuccess()) {
            return new Description(getValue());
        } else {
            return NoneValue.instance;
        }
    }
    public Result toFailure() {
        return new FailureValue(new UnsupportedOperationException("Success.failed"));
    }
}
