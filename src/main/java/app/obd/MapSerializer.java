/*
 * Serializes the wrapped ChainedHashMap to a BufferedByteWriter and renders its keys in
 * string-sorted order as text; both methods synchronize on this serializer.
 */
package app.obd;

public final class MapSerializer {
    public final ChainedHashMap map;

    public MapSerializer(ChainedHashMap map) {
        this.map = map;
    }

    public final synchronized void writeTo(BufferedByteWriter output) {
        // The entry count goes first so a reader knows how many entries follow.
        output.writeInt(this.map.size);
        ChainedHashMap source = this.map;
        EntryReader entryReader = new EntryReader(source, new NotNullFunction());
        SubscriptionHandler entryWriter = new SubscriptionHandler(output);
        source.forEach(new EntryVisitor(entryReader, entryWriter));
    }

    public final synchronized String dumpContents() {
        TextBuffer textBuffer;
        textBuffer = new TextBuffer(16);
        ObjectArrayBuffer keys = new ObjectArrayBuffer(16);
        for (ImmutableHashMap it = this.map.iterator(); it.hasNext();) {
            keys.append(((Pair2) it.next()).getFirst());
        }
        // Keys are collected and sorted first, so the text order does not depend on the map's
        // iteration order.
        Sorting.sorted(keys, StringComparator.instance).forEach(new LogLineHandler(this, textBuffer));
        return textBuffer.buffer.toString();
    }
}
