/*
 * Groups the indexed, sequence, byte-list, builder and cloneable contracts under one interface
 * type.
 */
package app.obd;

public interface BitSetView extends Indexed, Sequence, ByteList, ListBuilder, Cloneable {
}
