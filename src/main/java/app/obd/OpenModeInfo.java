/*
 * Field-less product value kept as a singleton: the static initializer creates one instance, and
 * the constructor stores itself in INSTANCE, so any later construction replaces it. Its arity is
 * 0, so productElement rejects every index, while hashCode and toString return constants.
 */
package app.obd;

import java.io.Serializable;

public final class OpenModeInfo extends OptionBase implements ProductLike, Serializable {

    @Override
    public final String productPrefix() {
        return OpenModeInfo.class.getSimpleName();
    }

    @Override
    public final int productArity() {
        return 0;
    }

    @Override
    public final Object productElement(int n) {
        throw new IndexOutOfBoundsException(String.valueOf(n));
    }

    @Override
    public final IndexIterator productIterator() {
        return new IndexIterator(this);
    }

    @Override
    public final int hashCode() {
        return -1331745285;
    }

    @Override
    public final String toString() {
        return "InfoOpenMode";
    }

    public OpenModeInfo() {
        INSTANCE = this;
    }

    public static OpenModeInfo INSTANCE;

    static {
        new OpenModeInfo();
    }

}
