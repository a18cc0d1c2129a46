/*
 * A sequence made of linked cells: head is the first element, tail the cell after it, and the last
 * cell is empty.
 */
package app.obd;

public interface LinkedSeq extends CollectionView {
    boolean isEmpty();

    Object head();

    Object tail();
}
