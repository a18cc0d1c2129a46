package app.obd;

public final class MapSerializer {
    public final ChainedHashMap map;

    public MapSerializer(ChainedHashMap map) {
        this.map = map;
    }

    /**
     * The entry count is written ahead of the entries.
     */
    public final synchronized void writeTo(SinkWriter output) {
        output.writeInt(this.map.size);
        ChainedHashMap source = this.map;
        EntryReader entryReader = new EntryReader(source, new ReadCursor());
        EntryWriter entryWriter = new EntryWriter(output);
        source.forEach(new EntryVisitor(entryReader, entryWriter));
    }

    /**
     * This shares the lock of writeTo, so on one instance a dump and a write never run together.
     */
    public final synchronized String dumpContents() {
        TextBuffer textBuffer;
        textBuffer = new TextBuffer(16);
        ((KeySequence) SequenceOps.map(((AbstractSetBase) this.map.keySet()).getHead(), DumpKeyMapper.INSTANCE)).forEach(new DumpLineAppender(this, textBuffer));
        return textBuffer.buffer.toString();
    }
}
