/*
 * A singleton x6y with no elements, tagged n4g.tqh.evo. It reports zero elements, throws
 * IndexOutOfBoundsException for any index, and returns a constant hash. The static initializer
 * creates the instance, and the constructor stores it in jcu.
 */
package pc;

import java.io.Serializable;

public final class thp extends x6y implements Serializable {
    public static thp jcu;

    @Override
    public final String u1a() {
        return thp.class.getSimpleName();
    }

    @Override
    public final int g1s() {
        return 0;
    }

    public final Object k2y(int index) {
        throw new IndexOutOfBoundsException(Integer.valueOf(index).toString());
    }

    @Override
    public final c34 vb5() {
        return new c34(this);
    }

    @Override
    public final int hashCode() {
        return 123569792;
    }

    /**
     * Each construction overwrites jcu, so jcu holds the most recent instance.
     */
    public thp() {
        super(n4g.tqh.evo);
        jcu = this;
    }

    static {
        new thp();
    }
}
