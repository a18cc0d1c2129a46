package app.obd;

/**
 * The zip iterator under the name LazyChainIterator.zip returns.
 */
public final class ZippedPair extends ZipIterator {
    public ZippedPair(ImmutableHashMap first, ImmutableHashMap second) {
        super(first, second);
    }
}
