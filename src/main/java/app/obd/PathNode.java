/*
 * A persistent linked set. Each node holds one element and points to the rest, and the chain ends
 * at a ChainSet that is not a PathNode. Nodes never change: prepend and remove build new chains
 * that share the untouched tail. contains and remove compare numbers and characters through
 * NumberUtils and other values with equals; size and contains walk the chain node by node.
 */
package app.obd;

public final class PathNode extends ChainSet implements ListSetNode {
    public final Object element;
    public final ChainSet parent;

    @Override
    public final Object getElement() {
        return this.element;
    }

    @Override
    public final int size() {
        ChainSet chainSet = this;
        int i = 0;
        while (true) {
            chainSet.getClass();
            if (!(chainSet instanceof PathNode)) {
                return i;
            }
            chainSet = ((PathNode) chainSet).parent;
            i++;
        }
    }

    @Override
    public final PathNode prepend(Object obj) {
        // Adding an element that is already present returns this node unchanged, which keeps the
        // elements distinct.
        if (contains(obj)) {
            return this;
        }
        return new PathNode(this, obj);
    }

    @Override
    public final ChainSet remove(Object obj) {
        Object obj2 = this.element;
        boolean z = true;
        // A null argument matches only a null element. A match at this node drops it by returning
        // the rest of the chain.
        if (obj != obj2) {
            if (obj == null) {
                z = false;
            } else if (obj instanceof Number) {
                z = NumberUtils.numberEquals((Number) obj, obj2);
            } else {
                z = obj instanceof Character ? NumberUtils.charEquals((Character) obj, obj2) : obj.equals(obj2);
            }
        }
        ChainSet chainSet = this.parent;
        if (z) {
            return chainSet;
        }
        // Otherwise this node is copied on top of the result of removing from the rest. Every node
        // in front of the match is rebuilt, and recursion depth grows with the match's position.
        return new PathNode(chainSet.remove(obj), this.element);
    }

    @Override
    public final ChainSet getParent() {
        return this.parent;
    }

    @Override
    public final Object getRestChain() {
        return this.parent;
    }

    public PathNode(ChainSet chainSet, Object obj) {
        this.element = obj;
        // getClass throws NullPointerException for a null parent, so every node has a chain to
        // walk.
        chainSet.getClass();
        this.parent = chainSet;
    }

    @Override
    public final boolean contains(Object obj) {
        boolean z;
        ChainSet chainSet = this;
        while (true) {
            boolean z2 = false;
            chainSet.getClass();
            if (!(chainSet instanceof PathNode)) {
                return z2;
            }
            PathNode pathNode = (PathNode) chainSet;
            Object obj2 = pathNode.element;
            // Here the stored element's side decides equality; for example, a Number element is
            // compared with numberEquals against the argument.
            if (obj2 == obj) {
                z = true;
            } else if (obj2 == null) {
                z = false;
            } else if (obj2 instanceof Number) {
                z = NumberUtils.numberEquals((Number) obj2, obj);
            } else if (obj2 instanceof Character) {
                z = NumberUtils.charEquals((Character) obj2, obj);
            } else {
                z = obj2.equals(obj);
            }
            if (z) {
                return true;
            }
            chainSet = pathNode.parent;
        }
    }

    /** A node over any linked set; every linked set is a ChainSet (DefaultHolder or PathNode). */
    public PathNode(EmptyListSet parent, Object obj) {
        this((ChainSet) parent, obj);
    }
}
