/*
 * Computes axis ticks for a linear scale. It starts from the power of ten at or below the span and
 * lists every multiple of the step that lies inside the bounds. Each tick is labelled through the
 * formatter. The step is divided by ten until more than two ticks fit.
 */
package app.obd;

import java.math.BigDecimal;
import java.math.MathContext;

public final class TickCalculator {
    public static TickCalculator instance;

    public static ByteList computeTicks(LinearScale scale, AbstractFunction formatter) {
        double span = scale.upperBound - scale.lowerBound;
        // For a span of 350, log10 is about 2.54, so the first step is 100.
        double step = Math.pow(10.0, Math.floor(Math.log10(span)));

        while (true) {
            // A zero span gives a zero step, as can repeated division underflowing. In both cases
            // the method returns an empty list instead of looping.
            if (step == 0.0) {
                EmptyList empty = EmptyList.instance;
                empty.isEmpty();
                return empty;
            }

            double minVal = scale.lowerBound;
            double maxVal = scale.upperBound;
            // Example: bounds 20 to 370 with step 100 give indices 0 to 4, which keep 100, 200 and
            // 300; three ticks are enough to return.
            int startIndex = (int) Math.floor(minVal / step);
            int endIndex = (int) Math.ceil(maxVal / step);
            ObjectArrayBuffer buffer = new ObjectArrayBuffer(16);
            IntTriple range = ValueFactory.create(BitIndexHolder.instance, startIndex, endIndex, 1);
            int nextIndex = startIndex;

            if (!range.empty) {
                while (true) {
                    double value = nextIndex * step;
                    if (value >= minVal && value <= maxVal) {
                        MathContext context = MathContext.DECIMAL128;
                        // The label value is rebuilt in BigDecimal from the decimal text of step,
                        // so 3 times a step of 0.1 formats as 0.3, without binary rounding
                        // residue.
                        BigDecimal stepDecimal = new BigDecimal(Double.toString(step), context);
                        new RationalValue(stepDecimal, context);
                        DecimalCache cache = DecimalCache.instance;
                        RationalValue factor;
                        // Small multipliers in the default context are cached
                        if (MathContext.DECIMAL128.equals(context) && -512 <= nextIndex && nextIndex <= 512) {
                            int slot = nextIndex + 512;
                            if ((factor = cache.getCache()[slot]) == null) {
                                factor = new RationalValue(BigDecimal.valueOf(nextIndex), context);
                                cache.getCache()[slot] = factor;
                            }
                        } else {
                            factor = new RationalValue(new BigDecimal((long) nextIndex, context), context);
                        }
                        String label = (String) formatter.apply(new RationalValue(stepDecimal.multiply(factor.value, context), context));
                        buffer.add(new Pair2(value, label));
                    }
                    if (nextIndex == range.last) {
                        break;
                    }
                    nextIndex++;
                }
            }

            // Two or fewer ticks trigger a retry with a step ten times smaller.
            if (buffer.size > 2) {
                return buffer;
            }
            step /= 10.0;
        }
    }

    public TickCalculator() {
        instance = this;
    }

    static {
        new TickCalculator();
    }
}
