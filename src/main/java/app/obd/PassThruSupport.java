/*
 * Protocol descriptor that reports the identifier J2534, with no product fields and a fixed hash
 * and name.
 */
package app.obd;

import java.io.Serializable;

public final class PassThruSupport extends AbstractElm327 implements ProductLike, Serializable {
    public static PassThruSupport instance;

    static {
        // Loading the class builds one instance, which the constructor stores in the static field;
        // any later construction replaces it.
        new PassThruSupport();
    }

    public PassThruSupport() {
        instance = this;
    }

    @Override
    public final String getIdentifier() {
        return "J2534";
    }

    public final String productPrefix() {
        return PassThruSupport.class.getSimpleName();
    }

    public final int productArity() {
        return 0;
    }

    /**
     * With arity zero, every index is out of range.
     */
    public final Object productElement(int index) {
        throw new IndexOutOfBoundsException(Integer.toString(index));
    }

    public final IndexIterator productIterator() {
        Registry.INSTANCE.getClass();
        return new IndexIterator(this);
    }

    public final int hashCode() {
        return -785222873;
    }

    public final String toString() {
        return "PassThruSupport";
    }
}
