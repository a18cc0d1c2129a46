/*
 * Abstract Throwable subtype; it extends neither Error nor RuntimeException, so it is a checked
 * exception type.
 */
package pc;

public abstract class Failure extends Throwable {
}
