package app.obd;

/**
 * The shared empty immutable set: the bare trie node, which holds nothing and grows into a
 * one-element node on plus.
 */
public final class EmptySet extends AbstractPersistentSet {
    public static EmptySet INSTANCE;

    static {
        new EmptySet();
    }

    public EmptySet() {
        INSTANCE = this;
    }
}
