/*
 * Singleton named value type "Idle status", built with NoneValue; the static initializer creates
 * it and the constructor stores it.
 */
package app.obd;

/**
 * Idle status
*/
public final class IdleStatus extends NamedValueType {

    public static IdleStatus instance;
    static {
        new IdleStatus();
    }
    public IdleStatus() {
        super(
                "Idle status",
                NoneValue.instance
        );
        instance = this;
    }
}
