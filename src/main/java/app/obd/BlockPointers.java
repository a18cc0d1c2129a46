package app.obd;

/**
 * Trie bookkeeping shared by the vector builder (ObjectVector) and the vector (LazyChain): the
 * depth and the six levels of 32-slot blocks, from the leaves (data) up to store.
 */
public final class BlockPointers {
    private BlockPointers() {
    }

    /** Takes over the other trie's blocks and depth; the blocks are shared, not copied. */
    public static void initFrom(ArrayBuffer target, ArrayBuffer source, int depth) {
        target.setSize(depth);
        target.setData(source.getData());
        target.setItems(source.getItems());
        target.setValues(source.getValues());
        target.setBuffer(source.getBuffer());
        target.setCache(source.getCache());
        target.setStore(source.getStore());
    }

    /** The trie's top block for its depth. */
    public static Object[] root(ArrayBuffer trie) {
        switch (trie.getSize()) {
            case 1:
                return trie.getData();
            case 2:
                return trie.getItems();
            case 3:
                return trie.getValues();
            case 4:
                return trie.getBuffer();
            case 5:
                return trie.getCache();
            default:
                return trie.getStore();
        }
    }

    /** The element at trie position index: five bits of the index choose the slot per level. */
    public static Object elementAt(ArrayBuffer trie, int index) {
        Object[] block = root(trie);
        for (int level = trie.getSize() - 1; level > 0; level--) {
            block = (Object[]) block[(index >> (5 * level)) & 31];
        }
        return block[index & 31];
    }

    /** Moves the vector's focus to index (the position last read); the blocks are all linked. */
    public static void gotoPosition(LazyChain vector, int index, int xor) {
        vector.focus = index;
    }
}
