package app.obd;

import java.io.Serializable;

/**
 * Set view over a map: size, contains and iteration go straight to the map.
 */
public class SetView extends AbstractSetBase implements ObdDevice2, Serializable {

    public final Enumeration map;

    @Override
    public final int size() { return map.size(); }

    @Override
    public final boolean contains(Object obj) { return map.contains(obj); }

    @Override
    public final ElementIterator iterator() { return (ElementIterator) map.entries(); }

    @Override
    public void addAll(Function callback) {
        Iterator i = (Iterator) map.entries();
        i.forEach(callback);
    }


    /**
     * getNodes (+) and matches (-) first copy every element into a fresh set builder, so each call
     * costs a full rebuild.
     */
    public ImmutableSet getNodes(Object obj) {
        return copy().plus(obj);
    }

    public ImmutableSet matches(Object obj) {
        return copy().minus(obj);
    }

    /**
     * The elements gathered into a new immutable set.
     */
    private ImmutableSet copy() {
        SetBuilder builder = (SetBuilder) Resolver.instance.newBuilder();
        builder.withConverter(this);
        return builder.elements;
    }


    public SetView(Enumeration map) {
        this.map = map;
    }

    /** The set with element added (ObdDevice2's name for getNodes). */
    @Override
    public Object isConnectable(Object element) {
        return getNodes(element);
    }
}
