/*
 * Defines the single K+CAN adapter variant of AbstractElm327, identified by the string "K+CAN".
 * The instance is built when the class loads and kept in instance. Its product methods describe a
 * value with no fields, so any productElement index throws IndexOutOfBoundsException.
 */
package app.obd;

import java.io.Serializable;

public final class KCanSupport extends AbstractElm327 implements ProductLike, Serializable {
    public static KCanSupport instance;

    static {
        new KCanSupport();
    }

    @Override
    public final String getIdentifier() {
        return "K+CAN";
    }

    @Override
    public final String productPrefix() {
        return KCanSupport.class.getSimpleName();
    }

    @Override
    public final int productArity() {
        return 0;
    }

    @Override
    public final Object productElement(int index) {
        throw new IndexOutOfBoundsException(Integer.valueOf(index).toString());
    }

    @Override
    public final Descriptor productIterator() {
        BigIntFactory.INSTANCE.getClass();
        // Reading BigIntFactory.INSTANCE makes sure that class is initialized before a Descriptor
        // over this object is returned.
        return new Descriptor(this);
    }

    @Override
    public final int hashCode() {
        return 1402169482;
    }

    @Override
    public final String toString() {
        return "KCanSupport";
    }

    public KCanSupport() {
        instance = this;
    }
}
