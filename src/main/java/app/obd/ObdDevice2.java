/*
 * An immutable set as the map key views (keySet) and set folds see it: membership, size, and
 * isConnectable, the set with one more element.
 */
package app.obd;

public interface ObdDevice2 {
    boolean contains(Object element);

    int size();

    Object isConnectable(Object element);
}
