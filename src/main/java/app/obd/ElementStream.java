/*
 * A collection walked more than once, in a fixed order; hashing and element-wise comparison read
 * it through toElementStream.
 */
package app.obd;

public interface ElementStream extends CollectionView {
    default ElementStream toElementStream() {
        return this;
    }

    boolean sameElements(ElementStream other);
}
