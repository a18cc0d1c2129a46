/*
 * Orders strings naturally by splitting them into alternating runs of non-digit text and digits,
 * so that embedded numbers compare by value. Each pass of isLessThan takes one run from each
 * string. Text runs are compared with String.compareTo, while digit runs are parsed by
 * parseNumeric into BigIntValue and compared with KeyComparator. The first unequal pair decides
 * the result, and when every run matches, the string that runs out first is the smaller.
 * parseNumeric returns the parsed number, or NoneValue when no digits lead, together with the
 * remaining text.
 */
package app.obd;

import java.math.BigInteger;

public final class NumericStringComparator {
    public static NumericStringComparator instance = null;

    static {
        new NumericStringComparator();
    }

    public NumericStringComparator() {
        instance = this;
    }

    public static boolean isLessThan(String str1, String str2) {
        // Alternates between comparing the leading non-digit text and the leading number.
        boolean textPart = true;
        // Each pass consumes one run from both strings and then switches to the other kind of run.
        // For "x2" against "x10", the text pass sees "x" twice, and the next pass compares the
        // parsed values 2 and 10 instead of the text "2" and "10".
        while (true) {
            Triple2 result;
            if (textPart) {
                CoreConfig config = CoreConfig.instance;
                TextSequence seq1 = new TextSequence(str1);
                int pos1 = 0;
                int end1 = seq1.length();
                // Stops at the first digit, so digits1 actually holds the leading non-digit text
                // and rest1 starts at the first digit.
                while (pos1 < end1) {
                    char ch1 = NumberUtils.toChar(seq1.charAt(pos1));
                    NumericStringComparator.instance.getClass();
                    if (!NumberUtils.toBoolean(!('0' <= ch1 && ch1 <= '9'))) break;
                    pos1 = pos1 + 1;
                }

                Pair2 split1 = seq1.splitAt(pos1);
                String digits1 = (String) split1.getFirst();
                String rest1 = (String) split1.getSecond();

                CoreConfig config2 = CoreConfig.instance;
                TextSequence seq2 = new TextSequence(str2);
                int pos2 = 0;
                int end2 = seq2.length();
                while (pos2 < end2) {
                    char ch2 = NumberUtils.toChar(seq2.charAt(pos2));
                    NumericStringComparator.instance.getClass();
                    if (!NumberUtils.toBoolean(!('0' <= ch2 && ch2 <= '9'))) break;
                    pos2 = pos2 + 1;
                }

                Pair2 split2 = seq2.splitAt(pos2);
                String digits2 = (String) split2.getFirst();
                String rest2 = (String) split2.getSecond();

                result = new Triple2(digits1.compareTo(digits2), rest1, rest2);
            } else {
                Pair2 parsed1 = parseNumeric(str1);
                Option numOpt1 = (Option) parsed1.getFirst();
                String rest1r = (String) parsed1.getSecond();

                Pair2 parsed2 = parseNumeric(str2);
                Option numOpt2 = (Option) parsed2.getFirst();
                String rest2r = (String) parsed2.getSecond();

                MathModule volVal = MathModule.INSTANCE;
                SessionHolder session = SessionHolder.instance;
                SortOrder cmpOrd = KeyComparator.instance;
                session.getClass();
                volVal.getClass();

                Pair2 key = new Pair2(numOpt1, numOpt2);
                NoneValue noneValue = NoneValue.instance;
                int cmpRes;
                // A missing number sorts first: NoneValue against a parsed number gives -1, and
                // two missing numbers tie.
                if (noneValue.equals(numOpt1) && noneValue == numOpt2) {
                    cmpRes = 0;
                } else if (noneValue == numOpt1) {
                    cmpRes = -1;
                } else if (noneValue == numOpt2) {
                    cmpRes = 1;
                } else if (numOpt1 instanceof Description && numOpt2 instanceof Description) {
                    Description n1 = (Description) numOpt1;
                    Description n2 = (Description) numOpt2;
                    cmpRes = cmpOrd.compare(n1.get(), n2.get());
                } else {
                    // parseNumeric only returns NoneValue or a Description, so any other pair is
                    // reported through LookupException.
                    throw new LookupException(key);
                }

                result = new Triple2(cmpRes, rest1r, rest2r);
            }

            Object cmpObj = result.first;
            String nextStr1 = (String) result.second;
            String nextStr2 = (String) result.third;

            int cmp = NumberUtils.toInt(cmpObj);
            if (cmp != 0) {
                return cmp < 0;
            }

            // All runs so far have matched. If str1 is exhausted, it is less only when str2 still
            // has text, so "ab" is less than "ab1" but not less than "ab".
            if (nextStr1.isEmpty()) {
                CoreConfig config4 = CoreConfig.instance;
                ResponseTrim.instance.getClass();
                return nextStr2.length() != 0;
            }
            if (!(nextStr2.isEmpty())) {
                str1 = nextStr1;
                str2 = nextStr2;
                textPart = !textPart;
                continue;
            }

            // Only str2 is exhausted here, so str1 is the longer string and is not less.
            return false;
        }
    }

    /**
     * Splits off the leading ASCII digits: "12ab" yields a Description of 12 and "ab", while "ab"
     * yields NoneValue and "ab".
     */
    public static Pair2 parseNumeric(String str) {
        CoreConfig config = CoreConfig.instance;
        TextSequence seq = new TextSequence(str);
        int pos = 0;
        int end = seq.length();
        while (pos < end) {
            char ch = NumberUtils.toChar(seq.charAt(pos));
            NumericStringComparator.instance.getClass();
            if (!NumberUtils.toBoolean('0' <= ch && ch <= '9')) break;
            pos = pos + 1;
        }

        Pair2 split = seq.splitAt(pos - 0);
        String digits = (String) split.getFirst();
        String rest = (String) split.getSecond();

        if (digits.isEmpty()) {
            StatusFactory.instance.getClass();
            CoreConfig.instance.getClass();
            NoneValue noneInstance = NoneValue.instance;
            return new Pair2(noneInstance, rest);
        } else {
            StatusFactory.instance.getClass();
            CoreConfig.instance.getClass();
            Clock.instance.nodeRange.getClass();
            // BigInteger keeps digit runs of any length exact, so numbers beyond the long range
            // still compare.
            Description numVal = new Description(new BigIntValue(new BigInteger(digits)));
            return new Pair2(numVal, rest);
        }
    }
}
