package app.obd;

/**
 * Walks a text's chars from index from up to, not including, end (the indexed iterator).
 */
public final class ASMBuilder extends RangeIterator implements PushbackInputStream3 {
    public ASMBuilder(ArrayKey source, int from, int end) {
        super(source, from, end);
    }
}
