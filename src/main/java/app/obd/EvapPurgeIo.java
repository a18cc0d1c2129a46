/*
 * Defines the single parameter object for the EVAP purge valve, labelled in English and Russian.
 * The static initializer builds one instance, which stores itself in INSTANCE and registers its
 * case id. It behaves as a product with no fields, so productElement rejects every index.
 */
package app.obd;

import java.io.Serializable;

public final class EvapPurgeIo extends ParamBase implements Product, Serializable {
    public static EvapPurgeIo INSTANCE;
    public final int pidCode;

    static {
        new EvapPurgeIo();
    }

    public EvapPurgeIo() {
        super((byte) 4, new LocalizedText("EVAP (purge) valve", "Клапан EVAP (продувки/вентиляции)"));
        INSTANCE = this;
        // The id comes from calling IdCodec.registerCaseId(2003) during construction; building
        // another instance would call it again and replace INSTANCE.
        this.pidCode = IdCodec.registerCaseId(2003);
    }

    @Override
    public final int getCode() {
        return this.pidCode;
    }

    @Override
    public final String productPrefix() {
        return EvapPurgeIo.class.getSimpleName();
    }

    @Override
    public final int productArity() {
        return 0;
    }

    @Override
    public final Object productElement(final int index) {
        // With arity 0 there is no valid index, and the exception message is the index itself.
        throw new IndexOutOfBoundsException(Integer.valueOf(index).toString());
    }

    @Override
    public final Descriptor productIterator() {
        Registry.INSTANCE.getClass();
        return new Descriptor(this);
    }

    @Override
    public final int hashCode() {
        return 868322530;
    }

    @Override
    public final String toString() {
        return "EVAP_04_IO";
    }
}
