package app.obd;

/**
 * A deferred stream tail (FontHintsBase) whose subclasses name their computation next(); call()
 * runs it, so a LazyHolder3 can hold one as its tail.
 */
public abstract class PlaceholderBase extends FontHintsBase {
    public abstract Object next();

    @Override
    public final Object call() {
        return next();
    }
}
