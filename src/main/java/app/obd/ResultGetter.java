package app.obd;

/**
 * The concatenation thunk (LazyTask) under the name LazyList.appendLazy queues.
 */
public final class ResultGetter extends LazyTask {
    public ResultGetter(FontHintsBase collection) {
        super(collection);
    }
}
