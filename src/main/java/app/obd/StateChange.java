package app.obd;

/**
 * Thrown through a running session when the user picks another adapter (a Description of it) or
 * disconnects (NoneValue).
 */
public final class StateChange extends AbortException {
    public final Option target;

    public StateChange(Option target) {
        super(null);
        this.target = target;
    }
}
