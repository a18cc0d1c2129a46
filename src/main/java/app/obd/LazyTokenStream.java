/*
 * Character iterator over an InputStream whose reader and parsing pipeline are built lazily on
 * first use. The reader and the parser are each created once under the object's lock and marked by
 * bits in initFlags. next pulls one converted character through the parser and counts newlines in
 * the shared LazyHolder. Most collection-style methods hand this iterator to IteratorOps or
 * SeqUtils, so they read from the same stream position. hasNext and addAll go straight to the
 * parser's source, so the first call to either one triggers the lazy setup.
 */
package app.obd;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

public final class LazyTokenStream implements ImmutableHashMap {
    /**
     * Set once in the constructor with a LazyHolder that keeps this stream as its owner; next
     * reaches both the parser and the line counter through it.
     */
    public volatile LazyHolder sharedState;
    /**
     * Bit 0x1 marks the reader as built and bit 0x2 marks the parser; both bits are only ever set
     * inside synchronized(this).
     */
    public volatile byte initFlags;
    public final CharsetHolder charsetHolder;
    public BaseSupplier pending;
    public BufferedReader reader;
    public MappingIterator parser;
    public final InputStream input;
    public final LazyHolder state;
    public boolean opened;
    public volatile PositionTracker lazyLexer;

    public LazyTokenStream(InputStream inputStream, CharsetHolder charsetHolder) {
        this.input = inputStream;
        this.charsetHolder = charsetHolder;
        this.pending = null;
        // Double-checked creation, so at most one holder is ever assigned to sharedState.
        if (this.sharedState == null) {
            synchronized (this) {
                if (this.sharedState == null) {
                    this.sharedState = new LazyHolder(this);
                }
            }
        }
        this.state = this.sharedState;
        this.opened = false;
    }

    /**
     * Returns the same BufferedReader on every call; the first call wraps input with a fresh
     * decoder from the charset holder and a 2048-char buffer.
     */
    public BufferedReader openReader() {
        byte flags = this.initFlags;
        // The unlocked fast path reads the volatile flags; the check is repeated inside the lock
        // so two racing threads cannot both build a reader.
        boolean readerNotInitialized = (flags & 0x1) == 0;
        if (readerNotInitialized) {
            synchronized (this) {
                flags = this.initFlags;
                readerNotInitialized = (flags & 0x1) == 0;
                if (readerNotInitialized) {
                    this.opened = true;
                    this.reader = new BufferedReader(
                            new InputStreamReader(this.input, this.charsetHolder.charset.newDecoder()),
                            2048
                    );
                    // The bit is set only after reader is assigned, so a thread that sees it
                    // through the volatile read also sees the reader.
                    this.initFlags = (byte) (this.initFlags | 0x1);
                }
            }
        }
        return this.reader;
    }

    /**
     * Builds the pipeline once, using the same double-checked pattern on bit 0x2. The chain is a
     * ReaderIterator over this stream, a wrapper around it, a FilterIterator using a ValueSet, and
     * finally a MappingIterator whose CharConverter turns each element into a character.
     */
    public MappingIterator getParser() {
        byte flags = this.initFlags;
        boolean parserNotInitialized = (flags & 0x2) == 0;
        if (parserNotInitialized) {
            synchronized (this) {
                flags = this.initFlags;
                parserNotInitialized = (flags & 0x2) == 0;
                if (parserNotInitialized) {
                    StoreHolder lock = StoreHolder.instance;
                    ReaderIterator readerIterator = new ReaderIterator(this);
                    ReaderIteratorWrapper wrapped = new ReaderIteratorWrapper(readerIterator);
                    NotEndOfStream values = new NotEndOfStream();
                    FilterIterator filtered = new FilterIterator(wrapped, values);
                    CharConverter converter = new CharConverter();
                    this.parser = new MappingIterator(filtered, converter);
                    this.initFlags = (byte) (this.initFlags | 0x2);
                }
            }
        }
        return this.parser;
    }

    @Override
    public ImmutableHashMap dropFirst(int i) {
        return IteratorOps.dropFirst(this, i);
    }

    @Override
    public TextBuffer replaceInRange(TextBuffer str, String str2, String str3, String str4) {
        return SeqUtils.appendJoined(this, str, str2, str3, str4);
    }

    @Override
    public Slice view(int i) {
        return new Slice(this, this, i, i);
    }

    @Override
    public String formatLabel(String str, String str2, String str3) {
        return SeqUtils.joinStrings(this, str, str2, str3);
    }

    @Override
    public String toString() {
        return IteratorOps.asString(this);
    }

    @Override
    public boolean matches(Function l) {
        return IteratorOps.matches(this, l);
    }

    @Override
    public boolean isEmpty() {
        // Decided by hasNext, so even an emptiness check builds the parser on first use.
        return !hasNext();
    }

    @Override
    public String unitLabel(String str) {
        return formatLabel("", str, "");
    }

    @Override
    public boolean anyMatch(Function l) {
        return IteratorOps.containsMatch(this, (AbstractFunction) l);
    }

    @Override
    public boolean isFrozen() {
        return false;
    }

    @Override
    public ImmutableHashMap dropLeading(int i) {
        // Delegates to the same drop operation as dropFirst.
        return IteratorOps.dropFirst(this, i);
    }

    @Override
    public Object foldElements(Object obj, TimestampComparator2 fold) {
        throw null;
    }

    @Override
    public void setElementAt(int i, Object obj) {
        SeqUtils.fill(this, obj, i);
    }

    @Override
    public boolean hasChanges() {
        // True exactly when more characters remain.
        return !isEmpty();
    }

    @Override
    public void copyRange(Object obj, int i, int i2) {
        IteratorOps.copyRange(this, obj, i, i2);
    }

    @Override
    public int indexOfElement(Function l) {
        return SeqUtils.countWhere(this, l);
    }

    @Override
    public ByteList getTail() {
        return IteratorOps.sortOrder(this);
    }

    @Override
    public SerialProtocol getRangeIterator() {
        return SeqUtils.toSerialProtocol(this);
    }

    @Override
    public Object mapWithContext(AbstractSetBase l, ApplyFunction3 combine) {
        return SeqUtils.mapWithContext(this, l, combine);
    }

    @Override
    public Object getFirstElement(Pid d) {
        return SeqUtils.toArray(this, d);
    }

    @Override
    public Node getFirst() {
        return IteratorOps.head(this);
    }

    @Override
    public Object buildWith(Loader factory) {
        // Feeds the remaining elements into a new builder through asSource, which is this
        // iterator, so the stream is consumed.
        ItemSink builder = factory.load();
        builder.addAll(asSource());
        return builder.result();
    }

    @Override
    public FlatMapIterator flatMap(Function f) {
        return new FlatMapIterator(this, f);
    }

    @Override
    public Option findFirst(Function f) {
        return IteratorOps.find(this, (AbstractFunction) f);
    }

    @Override
    public Response getSortOrder() {
        return (Response) buildWith(ItemRegistry.instance.key);
    }

    @Override
    public Displayable getFilterState() {
        return SeqUtils.toDisplayable(this);
    }

    @Override
    public ImmutableHashMap takeFirst(int i) {
        return IteratorOps.takeFirst(this, i);
    }

    @Override
    public int size() {
        return SeqUtils.count(this);
    }

    @Override
    public void forEach(Function f) {
        // Checks the parser's source directly and applies f to each character returned by next
        // until the filtered input runs out.
        while (getParser().source.hasNext()) {
            f.apply(next());
        }
    }

    @Override
    public MappingIterator map(Function function) {
        return new MappingIterator(this, function);
    }

    @Override
    public ImmutableHashMap toIterator() {
        return (ImmutableHashMap) this;
    }

    public ImmutableHashMap collectWith(Matcher mapping) {
        return new CollectingIterator(this, mapping);
    }

    @Override
    public PairIterator zip(ImmutableHashMap other) {
        return new PairIterator(this, other);
    }

    @Override
    public FilteredIterator3 takeWhile(Function f) {
        return new FilteredIterator3(this, f);
    }

    @Override
    public FilteredIterator2 filterLazy(Function f) {
        return new FilteredIterator2(this, f);
    }

    @Override
    public FilteredIterator2 filterNonNull(NonNullPredicate7 selector) {
        return new FilteredIterator2(this, selector);
    }

    public ElementSource asSource() {
        return this;
    }

    @Override
    public ExtendedSource getSpecification() {
        return IteratorOps.indexed(this);
    }

    @Override
    public FilterIterator filterIter(Function f) {
        return new FilterIterator(this, f);
    }

    @Override
    public CopyableNode getHead() {
        return (CopyableNode) buildWith(EmptyBuilder.INSTANCE);
    }

    @Override
    public LazyChain toChain() {
        return SeqUtils.toChain(this);
    }

    // Reads the next character through the shared state and counts passed newlines.
    @Override
    public Object next() {
        // The parser is fetched through the holder's owner, which is this stream.
        MappingIterator current = this.state.owner.getParser();
        // The next raw element is converted by the parser's mapper and cached as the current
        // character in state.flag.
        this.state.flag = NumberUtils.toChar(current.mapper.apply(current.source.next()));
        this.state.buffer.getClass();
        int i = this.state.state;
        if (i < 1048575) {
            MathModule.INSTANCE.getClass();
        }
        char c = this.state.flag;
        // Only a newline advances state.state, so it counts lines read; reading a\nb\n raises it
        // by 2.
        if (c != '\t' && c == '\n') {
            LazyHolder lazyHolder = this.state;
            lazyHolder.state++;
        }
        return Character.valueOf(this.state.flag);
    }

    @Override
    public boolean hasNext() {
        // Tests the source beneath the mapper, so exhaustion is decided by the filtered reader
        // pipeline.
        return getParser().source.hasNext();
    }
}
