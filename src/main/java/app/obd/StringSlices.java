/*
 * Slices a ValueEvaluator by building a range through RangeFactory.clampRange and asking the
 * sequence for that subsequence. All three methods read the length once, then pass a pair of
 * bounds.
 */
package app.obd;

public abstract class StringSlices {

    /**
     * The bounds passed are (count, length). For a length of 10 and a count of 3, the range starts
     * at 3 and ends at 10.
     */
    public static final AbstractSequence2 dropFirst(ValueEvaluator sequence, int count) {
        RangeFactory rangeFactory = RangeFactory.INSTANCE;
        int length = sequence.length();
        rangeFactory.getClass();
        Range range = RangeFactory.clampRange(count, length);
        return sequence.subsequence(range);
    }

    public static final AbstractSequence2 takeFirst(ValueEvaluator sequence, int count) {
        RangeFactory rangeFactory = RangeFactory.INSTANCE;
        AthFactory athFactory = AthFactory.instance;
        CoreConfig coreConfig = CoreConfig.instance;
        int length = sequence.length();
        athFactory.getClass();
        Unit2 unit = Unit2.INSTANCE;
        // Capping the count by the length keeps the second bound inside the sequence. A count of
        // 20 on a length of 10 passes (0, 10).
        int min = Math.min(count, length);
        rangeFactory.getClass();
        Range range = RangeFactory.clampRange(0, min);
        return sequence.subsequence(range);
    }

    public static final AbstractSequence2 slice(ValueEvaluator sequence, int start, int end) {
        RangeFactory rangeFactory = RangeFactory.INSTANCE;
        AthFactory athFactory = AthFactory.instance;
        CoreConfig coreConfig = CoreConfig.instance;
        int length = sequence.length();
        athFactory.getClass();
        Unit2 unit = Unit2.INSTANCE;
        // The end is capped at the length. A start of 3 and an end of 20 on a length of 10 pass
        // (3, 10).
        int min = Math.min(end, length);
        rangeFactory.getClass();
        Range range = RangeFactory.clampRange(start, min);
        return sequence.subsequence(range);
    }

}
