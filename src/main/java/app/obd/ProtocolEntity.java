package app.obd;

/**
 * Extends Named and declares no members of its own.
 */
public interface ProtocolEntity extends Named {
}
