/*
 * Stateless singleton for an ELM327 adapter variant. It has a fixed identifier, product-style
 * accessors with no elements, a constant hash and a fixed string form.
 */
package app.obd;

import java.io.Serializable;

public final class Elm327NoBaudSupport extends AbstractElm327 implements ProductLike, Serializable {

    @Override
    public String getIdentifier() {
        return "ELM327";
    }

    public Elm327NoBaudSupport() {
        // The constructor stores itself in instance, and the static block depends on this because
        // it discards the new object.
        Elm327NoBaudSupport.instance = this;
    }

    public static Elm327NoBaudSupport instance;

    static
    {
        new Elm327NoBaudSupport();
    }

    @Override
    public String productPrefix() {
        return Elm327NoBaudSupport.class.getSimpleName();
    }

    @Override
    public int productArity() {
        return 0;
    }

    @Override
    public Object productElement(int n) {
        // There are no elements, so every index throws.
        throw new IndexOutOfBoundsException(Integer.toString(n));
    }

    @Override
    public Descriptor productIterator() {
        return new Descriptor(this);
    }

    @Override
    public int hashCode() {
        // The hash is a constant that does not depend on the instance.
        return 1367835150;
    }

    @Override
    public String toString() {
        return "ELM327NoBaudSupport";
    }
}
