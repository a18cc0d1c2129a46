package app.obd;

/**
 * The grouped iterator (Slice) under the name LazyList.view returns.
 */
public final class RangeView extends Slice {
    public RangeView(ImmutableHashMap owner, ImmutableHashMap source, int size, int step) {
        super(owner, source, size, step);
    }
}
