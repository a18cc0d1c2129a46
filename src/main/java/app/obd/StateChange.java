package app.obd;

/**
 * Thrown through a running session when the user picks another adapter (a Description of it) or
 * disconnects (NoneValue).
 */
public final class StateChange extends RuntimeException {
    public final Option target;

    public StateChange(Option target) {
        super(null, null, false, false);
        this.target = target;
    }
}
