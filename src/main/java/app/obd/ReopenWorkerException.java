/*
 * Checked exception that always carries the fixed message "Forcing reopen worker".
 */
package app.obd;

public final class ReopenWorkerException extends Exception {
    public ReopenWorkerException() {
        super("Forcing reopen worker");
    }
}
