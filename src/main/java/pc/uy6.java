/*
 * Holder with no members besides ydd, which the constructor points at the newest instance.
 */
package pc;

import java.io.Serializable;

public final class uy6 implements Serializable {

    public static uy6 ydd;

    static {
        new uy6();
    }

    public uy6() {
        ydd = this;
    }

}
