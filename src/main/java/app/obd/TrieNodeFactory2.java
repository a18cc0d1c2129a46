/*
 * Builds a trie branch that holds an existing node and a new single-element leaf. It compares
 * 5-bit slices of their hashes, starting at the given shift, and goes deeper until the slices
 * differ.
 */
package app.obd;

import java.io.Serializable;

public final class TrieNodeFactory2 extends AbstractSourceFunction implements Serializable {
    public static TrieNodeFactory2 instance;
    public static BitmapIndexedNode buildNode(int hashA, ActionBase nodeA, int hashB, SingleElement leafB, int shift) {
        // Each level uses 5 hash bits, giving indices 0 to 31 that fit one int bitmap.
        int indexA = hashA >>> shift & 31;
        int indexB = hashB >>> shift & 31;
        if (indexA != indexB) {
            // For example, indices 3 and 7 give bitmap 136, with nodeA before leafB because
            // children are kept in ascending index order.
            int bitmap = 1 << indexA | 1 << indexB;
            AbstractPersistentSet[] children = new AbstractPersistentSet[2];
            if (indexA < indexB) {
                children[0] = nodeA;
                children[1] = leafB;
            } else {
                children[0] = leafB;
                children[1] = nodeA;
            }
            // The size counts every element of nodeA plus the one new leaf.
            return new BitmapIndexedNode(bitmap, children, nodeA.size() + 1);
        }
        // When the slices are equal, a one-child node is made and the split is pushed 5 bits
        // deeper; the size is taken from that child.
        int bitmap = 1 << indexA;
        BitmapIndexedNode child = buildNode(hashA, nodeA, hashB, leafB, shift + 5);
        AbstractPersistentSet[] children = new AbstractPersistentSet[1];
        children[0] = child;
        return new BitmapIndexedNode(bitmap, children, child.size);
    }
    public TrieNodeFactory2() {
        instance = this;
    }
    static {
        new TrieNodeFactory2();
    }
}
