/*
 * Immutable pair binding a ValueNode on the left to a CollectionView2 on the right, both exposed
 * through getters.
 */
package app.obd;

public final class BoundPair {
    public final ValueNode left;
    public final CollectionView2 right;

    public BoundPair(ValueNode left, CollectionView2 right) {
        super();
        this.left = left;
        this.right = right;
    }

    public final ValueNode getLeft() {
        return left;
    }

    public final CollectionView2 getRight() {
        return right;
    }
}
