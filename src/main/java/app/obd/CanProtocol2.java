/*
 * Shared protocol constant with id 5 and no product elements; the static block constructs it once,
 * so instance is set when the class loads.
 */
package app.obd;

import java.io.Serializable;

public final class CanProtocol2 extends IdHolder implements ProductLike, Serializable {
    public static CanProtocol2 instance;

    static {
        new CanProtocol2();
    }

    public CanProtocol2() {
        super(0x05);
        instance = this;
    }

    @Override
    public final String productPrefix() {
        return CanProtocol2.class.getSimpleName();
    }

    @Override
    public final int productArity() {
        return 0x00;
    }

    @Override
    public final Object productElement(final int n) {
        throw new IndexOutOfBoundsException(Integer.valueOf(n).toString());
    }

    @Override
    public final IndexIterator productIterator() {
        return new IndexIterator(this);
    }

    @Override
    public final int hashCode() {
        return -197179800;
    }

    @Override
    public final java.lang.String toString() {
        // The printed name is CANProtocol, which differs from the CanProtocol2 that productPrefix
        // returns, so text output and the product prefix do not match.
        return "CANProtocol";
    }
}
