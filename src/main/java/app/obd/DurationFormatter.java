/*
 * Turns a count of seconds or milliseconds into a LocalizedText that carries two parallel strings,
 * a text form and a localized form, and builds both side by side at every step. formatDuration
 * picks the widest nonzero unit and pads the smaller units to two digits. formatMillis formats the
 * whole seconds with formatDuration and adds a trimmed fractional part. The unit labels come from
 * fields set once by the constructor, which the static initializer runs to publish the shared
 * instance.
 */
package app.obd;

public final class DurationFormatter {
    public static DurationFormatter instance;

    public final LocalizedText minuteUnit;
    public final LocalizedText secondUnit;

    static {
        new DurationFormatter();
    }

    /**
     * Values below 10 get a leading zero so the fields line up: 7 gives "07", while 42 stays "42".
     */
    public static String padTwoDigits(long value) {
        if (value < 10) {
            StringBuilder builder = StringBuilders.create("0", 16);
            builder.append(String.valueOf(Long.valueOf(value)));
            return builder.toString();
        }
        return Long.valueOf(value).toString();
    }

    /**
     * Splits the total into hours, minutes and seconds by integer division: 3725 gives hours 1,
     * remainder 125, minutes 2 and seconds 5. Each branch builds the text and localized strings
     * separately with the same steps and wraps them in one LocalizedText.
     */
    public final LocalizedText formatDuration(long totalSeconds) {
        long hours = totalSeconds / 3600;
        long rem = totalSeconds % 3600;
        long minutes = rem / 60;
        long seconds = rem % 60;
        // When hours are present, both minutes and seconds are padded. For 3725 the result is the
        // hours part, "02", the minute unit, "05" and the second unit. The hours are joined with a
        // colon string rather than a unit label and are never padded.
        if (hours != 0) {
            CommonLabels commonLabels = CommonLabels.INSTANCE;
            String hoursStr = Long.valueOf(hours).toString();
            StringBuilder first = StringBuilders.create("", 16);
            String formatted = BuilderConcat.concat(hoursStr, first, ":");
            StringBuilder second = StringBuilders.create("", 16);
            String variantSuffix = BuilderConcat.concat(hoursStr, second, ":");
            String minutesFmt = padTwoDigits(minutes);
            StringBuilder sb = new StringBuilder(0 + 16);
            sb.append("");
            sb.append(formatted);
            sb.append(String.valueOf(minutesFmt));
            String secondUnit0 = sb.toString();
            StringBuilder sb2 = new StringBuilder(0 + 16);
            sb2.append("");
            sb2.append(variantSuffix);
            sb2.append(String.valueOf(minutesFmt));
            String variant0 = sb2.toString();
            return new LocalizedText(secondUnit0, variant0)
                    .append(this.minuteUnit)
                    .append(padTwoDigits(seconds))
                    .append(this.secondUnit);
        }
        // Reached only when hours is zero. Minutes stay unpadded and take the text or localized
        // form of the minute unit, then the seconds are padded: 125 seconds gives 2 with the unit,
        // then "05" and the second unit.
        if (minutes != 0) {
            CommonLabels commonLabels = CommonLabels.INSTANCE;
            String minutesStr = Long.valueOf(minutes).toString();
            LocalizedText unit = this.minuteUnit;
            StringBuilder b1 = StringBuilders.create("", 16);
            b1.append(String.valueOf(minutesStr));
            String formattedMinutes = StringAppender.appendString(unit.text, b1);
            StringBuilder b2 = StringBuilders.create("", 16);
            b2.append(String.valueOf(minutesStr));
            String variantMinutes = StringAppender.appendString(unit.localized, b2);
            String secsFmt = padTwoDigits(seconds);
            StringBuilder sb = new StringBuilder(0 + 16);
            sb.append("");
            sb.append(formattedMinutes);
            sb.append(String.valueOf(secsFmt));
            String minuteUnit0 = sb.toString();

            StringBuilder sb2 = new StringBuilder(0 + 16);
            sb2.append("");
            sb2.append(variantMinutes);
            sb2.append(String.valueOf(secsFmt));
            String variant0 = sb2.toString();

            return new LocalizedText(minuteUnit0, variant0).append(this.secondUnit);
        }
        // Only seconds remain here and they are not padded, so 5 seconds becomes "5" followed by
        // the second unit; 0 seconds still produces "0" with the unit.
        CommonLabels commonLabels = CommonLabels.INSTANCE;
        String secondsStr = Long.valueOf(seconds).toString();
        LocalizedText u = this.secondUnit;
        StringBuilder b1 = StringBuilders.create("", 16);
        b1.append(String.valueOf(secondsStr));
        String formattedSeconds = StringAppender.appendString(u.text, b1);
        StringBuilder b2 = StringBuilders.create("", 16);
        b2.append(String.valueOf(secondsStr));
        String variantSeconds = StringAppender.appendString(u.localized, b2);
        return new LocalizedText(formattedSeconds, variantSeconds);
    }

    /**
     * Whole seconds go through formatDuration, and the last three digits become a fraction only
     * when they are nonzero: 61250 formats 61 seconds as 1 minute and 01 seconds, then appends "."
     * and "25".
     */
    public final LocalizedText formatMillis(long millis) {
        LocalizedText base = this.formatDuration(millis / 1000);
        CoreConfig coreConfig = CoreConfig.instance;
        // The remainder is zero-padded to three digits so each digit keeps its place: 7 becomes
        // "007" and survives trimming unchanged, while 250 becomes "250" and trims to "25".
        long remainder = millis % 1000;
        String remainderStr = String.format("%03d", remainder);

        // Trailing zeros of the millisecond part are dropped: reverse, skip leading zeros, reverse back.
        ResponseTrim resp = ResponseTrim.instance;
        String s = remainderStr;
        resp.getClass();
        DefaultsHolder defaults = DefaultsHolder.instance;
        defaults.getClass();
        StringBuilder sb = new StringBuilder(16);
        sb.append("");
        resp.getClass();
        s.getClass();
        resp.getClass();
        for (int i = s.length(); i > 0;) {
            char c = s.charAt(--i);
            ResponseTrim resp2 = ResponseTrim.instance;
            resp2.getClass();
            char converted = NumberUtils.toChar(Character.valueOf(c));
            sb.append(converted);
        }
        String reversed = sb.toString();

        TextSequence ts = new TextSequence(reversed);
        int i = 0;
        int n = ts.length();
        int j = i;
        while (j < n) {
            char converted = NumberUtils.toChar(ts.charAt(j));
            if (!NumberUtils.boxBoolean(converted == '0')) {
                break;
            }
            j += 1;
        }
        // Counts the leading zeros skipped in the reversed string; for "052" this is 1, and tail
        // receives that count to drop them.
        int strippedZerosEnd = j - i;

        String strippedZeros = (String) ts.tail(strippedZerosEnd);

        ResponseTrim resp3 = ResponseTrim.instance;
        String s2 = strippedZeros;
        resp3.getClass();
        DefaultsHolder defaults2 = DefaultsHolder.instance;
        defaults2.getClass();
        StringBuilder sb2 = new StringBuilder(16);
        sb2.append("");
        resp3.getClass();
        resp3.getClass();
        for (int i2 = s2.length(); i2 > 0;) {
            char c = s2.charAt(--i2);
            ResponseTrim resp4 = ResponseTrim.instance;
            resp4.getClass();
            char converted = NumberUtils.toChar(Character.valueOf(c));
            sb2.append(converted);
        }
        String processed = sb2.toString();

        // Empty only when all three digits were zero, as for 5000 ms, so the whole seconds are
        // returned without a trailing point.
        if (processed.isEmpty()) {
            return base;
        }
        return base.append(".").append(processed);
    }

    /**
     * Sets instance before the fields, so any later construction replaces the shared instance;
     * each unit label holds a text form and a localized form.
     */
    public DurationFormatter() {
        instance = this;
        LocalizedText minute = new LocalizedText("m", "\u043c");
        this.minuteUnit = minute;
        LocalizedText second = new LocalizedText("s", "\u0441");
        this.secondUnit = second;
    }
}
