package app.obd;

/**
 * The type of the immutable sets; its members are those of SetCollection.
 */
public interface SerialProtocol extends SetCollection {
}
