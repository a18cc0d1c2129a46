/*
 * Caches BigIntValue wrappers for integers from -1024 to 1024 so repeated requests return the same
 * object.
 */
package app.obd;

import java.io.Serializable;
import java.math.BigInteger;

public final class NumberConstants implements Serializable {
    public static NumberConstants instance;
    public final BigIntValue[] cache;
    public final BigInteger minusOne;

    public NumberConstants() {
        instance = this;
        // The 2049 slots are 1024 negatives, zero and 1024 positives.
        this.cache = new BigIntValue[2049];
        this.minusOne = BigInteger.valueOf(-1);
    }

    public final BigIntValue valueOf(int i) {
        boolean inRange = false;
        if (-1024 <= i && i <= 1024) {
            inRange = true;
        }
        if (inRange) {
            // The offset maps -1024 to slot 0, 0 to 1024 and 1024 to 2048.
            int index = i - -1024;
            BigIntValue cached = this.cache[index];
            if (cached != null) {
                return cached;
            }
            // Entries are made on first request and then reused.
            BigIntValue bigIntValue = new BigIntValue(BigInteger.valueOf((long) i));
            this.cache[index] = bigIntValue;
            return bigIntValue;
        }
        // Values outside the range get a new object on every call, so identity is shared only
        // inside the range.
        return new BigIntValue(BigInteger.valueOf((long) i));
    }

    /**
     * BigIntValue's name for valueOf.
     */
    public final BigIntValue fromInt(int i) {
        return valueOf(i);
    }

    static {
        new NumberConstants();
    }
}
