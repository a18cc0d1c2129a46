package app.obd;

/**
 * The type of the collections that can be walked more than once (maps, bit sets); it declares no
 * members, each kind names its traversal itself.
 */
public interface Indexed {
}
