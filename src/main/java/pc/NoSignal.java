/*
 * Singleton zq7 value carrying an English and a Russian label. It reports 0 components, throws
 * from k2y for every index, names itself by its simple class name and hashes to a fixed constant.
 */
package pc;

import java.io.Serializable;

public final class NoSignal extends zq7 implements veh, Serializable {
    public static NoSignal INSTANCE;

    static {
        new NoSignal();
    }

    public NoSignal() {
        super("No signal", "Нет сигнала");
        INSTANCE = this;
    }

    public final String u1a() {
        return NoSignal.class.getSimpleName();
    }

    public final int g1s() {
        return 0;
    }

    public final Object k2y(int index) {
        throw new IndexOutOfBoundsException(String.valueOf(index));
    }

    public final c34 vb5() {
        // Reading qq5.ydd initializes qq5 if needed, and getClass throws NullPointerException if
        // that field is null, before the c34 is built.
        qq5.ydd.getClass();
        return new c34((veh) this);
    }

    public final int hashCode() {
        return -1473214976;
    }
}
