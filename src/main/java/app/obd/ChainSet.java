/*
 * A linked set (EmptyListSet) under the node names PathNode uses: getElement, getParent,
 * getRestChain, prepend and remove. The set operations reach them, so a PathNode answers both; the
 * empty set keeps EmptyListSet's answers.
 */
package app.obd;

public abstract class ChainSet extends EmptyListSet {
    public Object getElement() {
        return super.first();
    }

    public ChainSet getParent() {
        return (ChainSet) super.nextNode();
    }

    public Object getRestChain() {
        return super.nextNode();
    }

    public ChainSet prepend(Object element) {
        return new PathNode(this, element);
    }

    public ChainSet remove(Object element) {
        return this;
    }

    @Override
    public Object first() {
        return getElement();
    }

    @Override
    public EmptyListSet nextNode() {
        return getParent();
    }

    @Override
    public EmptyListSet minus(Object element) {
        return remove(element);
    }
}
