/*
 * Runs a FontHintsBase task and turns its outcome into a Result: SuccessResult with the returned
 * value, or FailureValue when ThrowableMapper maps the throwable.
 */
package app.obd;

public final class SafeCallWrapper {
    public static SafeCallWrapper INSTANCE;

    static {
        new SafeCallWrapper();
    }

    public SafeCallWrapper() {
        INSTANCE = this;
    }

    public static Result invokeSafely(FontHintsBase fontHintsBase) {
        try {
            return new SuccessResult(fontHintsBase.call());
        } catch (Throwable th) {
            Option failure = ThrowableMapper.toFailure(th);
            if (failure.isEmpty()) {
                // Throwables for which the mapper returns an empty Option propagate unchanged.
                throw th;
            }
            return new FailureValue((Throwable) failure.get());
        }
    }

    /** invokeSafely under the name SettingStore calls it by. */
    public static Result wrap(FontHintsBase task) {
        return invokeSafely(task);
    }
}
