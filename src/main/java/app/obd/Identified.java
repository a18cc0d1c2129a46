package app.obd;

/**
 * A supertype of Pid (a runtime class tag); it declares no members of its own.
 */
public interface Identified {
}
