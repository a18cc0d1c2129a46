/*
 * Static initializer builds one instance, and each constructor call stores itself in ydd.
 */
package pc;

import java.io.Serializable;

public final class ax4 implements Serializable {
    public static ax4 ydd;

    static {
        new ax4();
    }

    public ax4() {
        ydd = this;
    }
}
