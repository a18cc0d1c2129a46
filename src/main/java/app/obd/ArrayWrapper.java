package app.obd;

/**
 * The type of collections that can be walked more than once (sequences, sets, maps and their
 * views). Each kind names its operations itself, so this type declares none of them.
 */
public interface ArrayWrapper {
}
