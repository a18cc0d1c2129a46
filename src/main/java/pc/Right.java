package pc;

import java.io.Serializable;

/**
 * Holds a single value. Equality compares only that value.
 */
public final class Right extends lw5 implements veh, Serializable {
    public final Object value;

    public Right(Object value) {
        this.value = value;
    }

    @Override
    public final String u1a() {
        return "Right";
    }

    @Override
    public final int g1s() {
        return 1;
    }

    @Override
    public final Object k2y(int n) {
        // Only index 0 exists, matching the arity of 1 from g1s.
        switch (n) {
            case 0 -> {
                return this.value;
            }
            default -> throw new IndexOutOfBoundsException(String.valueOf(n));
        }
    }

    @Override
    public final c34 vb5() {
        return new c34(this);
    }

    @Override
    public final int hashCode() {
        return qq5.ydd.ydd(this);
    }

    @Override
    public final String toString() {
        return qq5.ydd.jcu(this);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof Right) {
            Right that = (Right) other;
            Object mine = this.value;
            Object theirs = that.value;
            // Identical values, including both null, are equal. A null value never equals a
            // non-null one.
            if (mine == theirs) return true;
            if (mine == null) return false;
            // numbers and characters are compared through the shared helper
            if (mine instanceof Number) return bj.ydd((Number) mine, theirs);
            if (mine instanceof Character) return bj.ydd((Character) mine, theirs);
            // Any other value type uses its own equals.
            return mine.equals(theirs);
        }
        return false;
    }
}
