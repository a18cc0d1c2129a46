/*
 * Marker interface combining the matcher, sequence, list-builder, value-list and array-wrapper
 * contracts.
 */
package app.obd;

public interface ByteList extends Matcher, SequenceSource, ListBuilder, ValueList, ArrayWrapper {
    /** foreach (register under the callers' name). */
    default void forEach(Function action) {
        register(action);
    }
}
