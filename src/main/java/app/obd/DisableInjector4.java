/*
 * A singleton command for injector 4, created by the static initializer and passing 4, 0x10 and
 * 0x10 to its superclass. It exposes an IO code registered under case id 2016, a fixed name and
 * hash, and a product view with no elements.
 */
package app.obd;

import java.io.Serializable;

/**
 * Control of injector 4 (disconnect).
 */
public final class DisableInjector4
        extends DisableInjectorMessage
        implements ProductLike, Serializable {
    public final int ioCode;
    public static DisableInjector4 instance;

    static {
        new DisableInjector4();
    }

    public DisableInjector4() {
        super(4, 0x10, 0x10);
        instance = this;
        this.ioCode = IdCodec.registerCaseId(2016);
    }


    @Override
    public int getCode() {
        return ioCode;
    }

    @Override
    public String toString() {
        return "DISABLE_INJECTOR_4_IO";
    }

    @Override
    public int hashCode() {
        return -820533755;
    }


    @Override
    public String productPrefix() {
        return DisableInjector4.class.getSimpleName();
    }

    @Override
    public int productArity() {
        return 0;
    }

    @Override
    public Object productElement(int n) {
        // With an arity of 0, every index is out of range.
        throw new IndexOutOfBoundsException(Integer.valueOf(n).toString());
    }

    @Override
    public IndexIterator productIterator() {
        return new IndexIterator(this);
    }

}
