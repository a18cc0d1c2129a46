/*
 * Static helpers: a bounds check for pcg indices, and an equality test for gqb ranges.
 */
package pc;

public abstract class ayt {
    public static boolean ydd(pcg sequence, int index) {
        // For length 4, indices 0 to 3 pass; -1 and 4 fail.
        return 0 <= index && index < sequence.length();
    }

    public static boolean ydd(gqb range, Object other) {
        if (!(other instanceof gqb)) {
            return false;
        } else {
            gqb otherRange = (gqb) other;
            // Both directions must agree: other.g2i(range) and range.jcu(other).
            if (otherRange.g2i((Object) range)) {
                if (range.jcu(otherRange)) {
                    return true;
                }

                return false;
            } else {
                return false;
            }
        }
    }
}
