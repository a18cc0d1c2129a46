package pc;

import java.io.Serializable;

/**
 * Serializable r6c whose ydd returns the n1x given to the constructor.
 */
public final class b9h extends r6c implements Serializable {
    public final n1x ydd;

    public b9h(n1x value) {
        this.ydd = value;
    }

    @Override
    public final Object ydd() {
        return this.ydd;
    }
}
