package pc;

import java.io.Serializable;

/**
 * Singleton imq whose jcu creates a new yah on each call and whose ydd returns the shared xi5.ydd.
 */
public final class b41 extends imq implements Serializable {
    public static b41 jcu;

    static {
        new b41();
    }

    public b41() {
        jcu = this;
    }

    @Override
    public final q1a jcu() {
        return new yah();
    }

    @Override
    public final upp ydd() {
        return xi5.ydd;
    }
}
