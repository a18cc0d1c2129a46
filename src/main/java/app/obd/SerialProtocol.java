package app.obd;

/**
 * The type of the immutable sets; it declares no members, the sets themselves hold the operations.
 */
public interface SerialProtocol {
}
