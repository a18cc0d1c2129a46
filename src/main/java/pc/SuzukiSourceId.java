/*
 * A single shared wrz instance whose toString returns its class name as a literal; the static
 * block sets INSTANCE on class load.
 */
package pc;

import java.io.Serializable;

public final class SuzukiSourceId extends wrz implements Serializable {
    public static SuzukiSourceId INSTANCE;

    @Override
    public final String toString() {
        return "SuzukiSourceId";
    }

    static {
        new SuzukiSourceId();
    }

    public SuzukiSourceId() {
        INSTANCE = this;
    }
}
