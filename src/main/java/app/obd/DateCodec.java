/*
 * Turns device answers into text. decodeTagged sends a tag through a decoder function and decodes
 * a payload that answers that tag. decodeDate turns four bytes into a year-month-day string, but
 * only when their hex digits read as a plausible date.
 */
package app.obd;

public final class DateCodec {
  public DateCodec() {app.obd.DateCodec.instance = this;}
  public static DateCodec instance;
  static { new DateCodec(); }
  public static Option decodeTagged(final byte tag, final AbstractFunction decoder) {
    final Object response = decoder.apply(new ByteValue4(tag));
    // The response counts only if it is PrefixedBytes whose header equals the requested tag;
    // anything else yields NoneValue.
    final Option taggedValue =
      response instanceof PrefixedBytes && ((PrefixedBytes)response).header == tag ? new Description(((PrefixedBytes)response).payload) : NoneValue.instance;
    if (!taggedValue.isEmpty()) {
      final byte[] bytes = (byte[])taggedValue.get();
      final String text = ByteStringDecoder.decodeBytes(HexCodec.instance, bytes);
      // A payload that decodes to an empty string is treated as no answer.
      return text.length() != 0 ? new Description((Object)text) : NoneValue.instance;
    } else {return NoneValue.instance;}
  }
  public static Option decodeDate(final byte[] rawDate) {
    // Any array length other than four gives NoneValue.
    if (rawDate.length == 4) {
      final int capacity = 16;
      final StringBuilder yearBuilder = StringBuilders.withCapacity("", capacity);
      // Each byte's hex text is later parsed as decimal. For example, bytes 0x20 0x15 0x11 0x30
      // give year 2015, month 11 and day 30. A byte such as 0x1A fails to parse, which yields an
      // empty result.
      yearBuilder.append(HexCodec3.INSTANCE.toHex(rawDate[0]));
      yearBuilder.append(HexCodec3.INSTANCE.toHex(rawDate[1]));
      final String yearStr = yearBuilder.toString();
      final String monthStr = HexCodec3.INSTANCE.toHex(rawDate[2]);
      final String dayStr = HexCodec3.INSTANCE.toHex(rawDate[3]);
      // Each part is parsed as a decimal number; a non-fatal failure gives an empty result
      Result yearTry;
      try {
        yearTry = new SuccessResult(Integer.parseInt(yearStr));
      } catch (Throwable e) {
        // Errors that the mapper does not turn into a failure are rethrown rather than becoming an
        // empty result.
        final Option matched = ThrowableMapper.toFailure(e);
        if (matched.isEmpty()) {throw e;}
        yearTry = new FailureValue((Throwable)matched.get());
      }
      final Option yearOpt = yearTry.asResult();
      Result monthTry;
      try {
        monthTry = new SuccessResult(Integer.parseInt(monthStr));
      } catch (Throwable e) {
        final Option matched = ThrowableMapper.toFailure(e);
        if (matched.isEmpty()) {throw e;}
        monthTry = new FailureValue((Throwable)matched.get());
      }
      final Option monthOpt = monthTry.asResult();
      Result dayTry;
      try {
        dayTry = new SuccessResult(Integer.parseInt(dayStr));
      } catch (Throwable e) {
        final Option matched = ThrowableMapper.toFailure(e);
        if (matched.isEmpty()) {throw e;}
        dayTry = new FailureValue((Throwable)matched.get());
      }
      final Option dayOpt = dayTry.asResult();
      if (yearOpt instanceof Description && monthOpt instanceof Description && dayOpt instanceof Description) {
        final Description year = (Description)yearOpt;
        final Description month = (Description)monthOpt;
        final Description day = (Description)dayOpt;
        // The year must be strictly between 1990 and 2100, the month 0 to 12 and the day 0 to 31,
        // so a zero month or day still passes.
        if (NumberUtils.toInt(year.value) > 1990 && NumberUtils.toInt(year.value) < 2100 && NumberUtils.toInt(month.value) >= 0
            && NumberUtils.toInt(month.value) <= 12 && NumberUtils.toInt(day.value) >= 0 && NumberUtils.toInt(day.value) <= 31) {
          // The output reuses the hex text rather than the parsed numbers, giving for example
          // 2015-11-30.
          return new Description((Object)(new StringBuilder(capacity).append("").append(yearStr).append("-").append(monthStr).append("-").append(dayStr).toString()));
        }
      }
      return NoneValue.instance;
    } else {return NoneValue.instance;}
  }
}
