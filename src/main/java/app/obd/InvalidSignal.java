/*
 * Defines the single Invalid signal label in English and Russian, kept in INSTANCE from class
 * load. As a product it has no elements, so productElement throws for every index, and hashCode is
 * a fixed constant.
 */
package app.obd;

import java.io.Serializable;

public final class InvalidSignal extends AbstractLabel implements ProductLike, Serializable {
    public static InvalidSignal INSTANCE;

    static {
        new InvalidSignal();
    }

    public InvalidSignal() {
        super("Invalid signal", "Неверный сигнал");
        INSTANCE = this;
    }
    public String productPrefix() {
        return InvalidSignal.class.getSimpleName();
    }
    public int productArity() {
        return 0;
    }
    public Object productElement(int n) {
        throw new IndexOutOfBoundsException(Integer.valueOf(n).toString());
    }
    public IndexIterator productIterator() {
        Registry.INSTANCE.getClass();
        return new IndexIterator(this);
    }
    public int hashCode() {
        return 793650634;
    }
}
