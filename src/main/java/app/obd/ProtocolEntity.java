package app.obd;

/**
 * Combines Named and Described and declares no members of its own.
 */
public interface ProtocolEntity extends Named, Described {
}
