/*
 * Pairs an ObjectArrayBuffer with an int index; neither field is checked or changeable after
 * construction.
 */
package app.obd;

public final class IndexedEntry {
    public final ObjectArrayBuffer target;
    public final int index;
    public IndexedEntry(ObjectArrayBuffer target, int index) {
        this.target = target;
        this.index = index;
    }
}
