/*
 * Abstract base that extends Throwable directly, so catch blocks for Exception do not catch it.
 */
package app.obd;

public abstract class ProcessingException extends Throwable {
}
