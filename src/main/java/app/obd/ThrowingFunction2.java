/*
 * A Matcher whose apply rejects every value by throwing LookupException carrying that value.
 * invoke bypasses apply and hands the value straight to the supplied callback, while setLevel
 * boxes its level and passes it to apply, so setLevel always throws too. asFunction always returns
 * the same EmptyFunction held in identity, and isNullable is false for every state.
 */
package app.obd;

public final class ThrowingFunction2 implements Matcher {
    public final EmptyFunction identity = new EmptyFunction();

    @Override
    public final Object invoke(Object value, Listener callback) {
        return callback.apply(value);
    }

    @Override
    public final void setLevel(int level) {
        Integer arg = level;
        apply(arg);
    }

    @Override
    public final String toString() {
        return "<function1>";
    }

    @Override
    public final boolean isNullable(Object state) {
        return false;
    }

    @Override
    public final Listener asFunction() {
        return identity;
    }

    @Override
    public final Object apply(Object value) {
        throw new LookupException(value);
    }
}
