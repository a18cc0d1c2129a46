/*
 * The empty stream under the name the stream helpers (TailSequence, EmptyNodeFactory) use.
 */
package app.obd;

public final class EmptyNode {
    public static final Node INSTANCE = EmptyStream.INSTANCE;
    public static final Node instance = EmptyStream.INSTANCE;

    private EmptyNode() {
    }
}
