/*
 * Acts as an identity function: apply returns its argument unchanged, setLevel ignores the level,
 * and toString prints a fixed label.
 */
package app.obd;

import java.io.Serializable;

public final class LruCache implements Function, Serializable {
    @Override
    public final Object apply(Object in) {
        return in;
    }

    @Override
    public final void setLevel(int level) {
    }

    @Override
    public final String toString() {
        return "<function1>";
    }
}
