package app.obd;

/**
 * Walks a text's chars from the last one down to the first (reverseIterator).
 */
public final class EncodingReader extends ReverseIterator implements PushbackInputStream3 {
    public EncodingReader(ArrayKey source) {
        super(source);
    }
}
