/*
 * Abstract base for items that carry a fixed integer index, set once at construction.
 */
package app.obd;

public abstract class IndexedItem {
    public final int index;
    
    public IndexedItem(int index) {
        this.index = index;
    }
}
