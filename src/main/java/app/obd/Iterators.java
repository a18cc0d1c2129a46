package app.obd;

import java.io.Serializable;

/**
 * The iterator companion: holds the shared empty iterator.
 */
public final class Iterators implements Serializable {
    public static Iterators instance;
    public final Log empty;

    static {
        new Iterators();
    }

    public Iterators() {
        instance = this;
        this.empty = new Log();
    }
}
