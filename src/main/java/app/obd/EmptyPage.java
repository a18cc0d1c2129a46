/*
 * The page a saved history names by a local id that no page of its module reads (any more): it
 * has no rows, so the history shows its values only as unnamed parameters.
 */
package app.obd;

public final class EmptyPage extends NativeBase {
    public EmptyPage(ValueNode key) {
        super(key);
    }
}
