package app.obd;

/**
 * An immutable set: plus and minus give a new set and leave the receiver unchanged.
 */
public interface ImmutableSet extends SetCollection, SerialProtocol, ProtocolEntity {
    boolean contains(Object element);

    int size();

    ImmutableSet plus(Object element);

    ImmutableSet minus(Object element);
}
