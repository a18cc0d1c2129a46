package pc;

import java.io.Serializable;

/**
 * Singleton c5m for engine speed, whose labels in two languages go to the superclass. It holds no
 * elements, so g1s returns 0, and k2y throws for every index with the index as the message. vb5
 * wraps this instance in a new c34.
 */
public final class b3c extends c5m implements Serializable {
    public static b3c g2i;

    static {
        new b3c();
    }

    public b3c() {
        super(new ak1(new x11("Engine", "Тахометр"), new x11("Engine speed", "Обороты двигателя")));
        b3c.g2i = this;
    }

    @Override
    public final String u1a() {
        return b3c.class.getSimpleName();
    }

    @Override
    public final int g1s() {
        return 0;
    }

    @Override
    public final Object k2y(int index) {
        throw new IndexOutOfBoundsException(Integer.valueOf(index).toString());
    }

    @Override
    public final c34 vb5() {
        return new c34(this);
    }

    @Override
    public final int hashCode() {
        // The hash is a fixed constant, so it never changes between calls.
        return -1690359763;
    }

    @Override
    public final String toString() {
        return "EngineRpm";
    }
}
