package app.obd;

/** Operations over a char array: exists tells whether any char satisfies the predicate. */
public final class CharArrayOps {
    public final char[] chars;

    public CharArrayOps(char[] chars) {
        this.chars = chars;
    }

    public final boolean exists(Function predicate) {
        for (char c : chars) {
            if (NumberUtils.toBoolean(predicate.apply(c))) {
                return true;
            }
        }
        return false;
    }
}
