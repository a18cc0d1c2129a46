package app.obd;

/**
 * Reads hex text one character at a time for HexCodec3.parseValue. Two digits make one byte in
 * digits; spaces are skipped; counter counts the digits read. valid is false while a byte has only
 * its first digit. Any other character ends the parse at once with an empty result, carried to the
 * caller under returnKey.
 */
public final class HexCharConsumer {
    public final ObjectArrayBuffer digits;
    public final IntBox counter;
    public final BooleanHolder valid;
    public final Object returnKey;
    public int high;

    public HexCharConsumer(ObjectArrayBuffer digits, IntBox counter, BooleanHolder valid, Object returnKey) {
        this.digits = digits;
        this.counter = counter;
        this.valid = valid;
        this.returnKey = returnKey;
    }

    public final void accept(char c) {
        if (c == ' ') {
            return;
        }
        int digit = Character.digit(c, 16);
        if (digit < 0) {
            throw new WrappedThrowable(this.returnKey, NoneValue.instance);
        }
        if (this.valid.value) {
            this.high = digit;
            this.valid.value = false;
        } else {
            this.digits.withValue((byte) (this.high << 4 | digit));
            this.valid.value = true;
        }
        this.counter.value += 1;
    }
}
