/*
 * Widens a shared IntRange to cover each value the extractor yields from a KeyedBytes, ignores
 * items whose result is empty, and always returns Unit.
 */
package app.obd;

import java.io.Serializable;

public final class MinMaxAccumulator extends AbstractFunction implements Serializable {
    /**
     * The range is mutated in place, so the caller's starting min and max bound the result:
     * starting at (10, 20), the values 25 and then 3 give (3, 25).
     */
    public final IntRange range;
    public final NumericResult extractor;

    public MinMaxAccumulator(IntRange range, NumericResult extractor) {
        super();
        this.range = range;
        this.extractor = extractor;
    }

    @Override
    public final Object apply(Object parameter) {
        KeyedBytes bytes = (KeyedBytes) parameter;
        Option value;
        // An empty Option leaves the range untouched; otherwise the held value is unboxed as an
        // int.
        if (!(value = this.extractor.computeValue(bytes)).isEmpty()) {
            IntRange range = this.range;
            int number = BoxUtil.unboxInt(value.get());
            MathSupport math = MathSupport.instance;
            int min = range.min;
            math.getClass();
            range.min = Math.min(min, number);
            range.max = Math.max(range.max, number);
        }
        return Unit.INSTANCE;
    }
}
