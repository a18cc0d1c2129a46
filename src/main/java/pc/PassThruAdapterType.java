/*
 * Single shared value with no fields: toString and hashCode return constants, rxu returns false,
 * and g1s reports zero elements, so k2y throws for every index. vb5 wraps it in a c34.
 */
package pc;

import java.io.Serializable;

public final class PassThruAdapterType extends ugt implements veh, Serializable {
    public static final PassThruAdapterType INSTANCE = new PassThruAdapterType();

    public String toString() {
        return "PassThruAdapterType";
    }

    public int hashCode() {
        return -800395647;
    }

    public boolean rxu() {
        return false;
    }

    public String u1a() {
        return PassThruAdapterType.class.getSimpleName();
    }

    public int g1s() {
        return 0;
    }

    public Object k2y(int i) {
        throw new IndexOutOfBoundsException(String.valueOf(i));
    }

    public c34 vb5() {
        return new c34(this);
    }
}
