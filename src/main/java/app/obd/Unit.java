package app.obd;

import java.io.Serializable;

/**
 * The one value of a function that returns nothing worth keeping. Callers reach it as INSTANCE
 * or instance.
 */
public final class Unit implements Serializable {
    public static Unit INSTANCE;
    public static Unit instance;

    static {
        new Unit();
    }

    public Unit() {
        INSTANCE = this;
        instance = this;
    }

    public String toString() {
        return "()";
    }
}
