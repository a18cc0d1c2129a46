/*
 * Helpers that ask a u7i for an fz1 range, either from 0 to i or from i to Integer.MAX_VALUE.
 */
package pc;

public abstract class Slices {
    public static yj1 jcu(u7i u7i, int i) {
        fz1.ydd.getClass();
        return u7i.ydd(fz1.ydd(0, i));
    }

    public static yj1 ydd(u7i u7i, int i) {
        fz1.ydd.getClass();
        return u7i.ydd(fz1.ydd(i, Integer.MAX_VALUE));
    }
}
