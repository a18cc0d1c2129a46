/*
 * Adding to a mutable set in place (+=), under the two names the callers use.
 */
package app.obd;

public interface SetOps {
    static void addTo(KeySet set, Object element) {
        set.addElement(element);
    }

    static void add(KeySet set, Object element) {
        set.addElement(element);
    }
}
