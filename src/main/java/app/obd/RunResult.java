package app.obd;

/**
 * What one run of an executor gave: a live session, a status to wait on, or an error text.
 */
public abstract class RunResult extends Checkable {
    /** True only when the run reached a working session with the module (NamedValue3). */
    public boolean isComplete() {
        return isTrue();
    }
}
