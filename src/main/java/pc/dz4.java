/*
 * Registers a single xuf entry with code 33 and short name "4WD", stored in the static i3e at
 * class initialisation.
 */
package pc;

public final class dz4 extends xuf {
    public static dz4 i3e;

    public dz4() {
        super((int) 33, "4WD", acz.jcu, "4WD control system", "\u0423\u043f\u0440\u0430\u0432\u043b\u0435\u043d\u0438\u0435 \u043f\u043e\u043b\u043d\u044b\u043c \u043f\u0440\u0438\u0432\u043e\u0434\u043e\u043c");
        i3e = this;
    }

    static {
        new dz4();
    }
}
