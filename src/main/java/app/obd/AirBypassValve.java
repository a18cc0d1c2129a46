/*
 * Defines a single on/off switch that passes byte 13 and an English and Russian label to
 * OnOffSwitch2, and carries a code from case id 2011. The static initializer creates it, and the
 * constructor publishes it in INSTANCE. It answers product-style queries as a member with no
 * elements.
 */
package app.obd;

import java.io.Serializable;

public final class AirBypassValve extends OnOffSwitch2 implements ProductLike, Serializable {
    public static AirBypassValve INSTANCE;
    public final int code;

    static {
        new AirBypassValve();
    }

    public AirBypassValve() {
        super((byte) 13, new LocalizedText("Air Bypass valve", "Air Bypass клапан"));
        INSTANCE = this;
        // The stored code is whatever IdCodec.registerCaseId returns for 2011, not the literal
        // itself, so getCode reports the registry's answer.
        this.code  = IdCodec.registerCaseId(2011);
    }
    @Override
    public int getCode() {
        return this.code;
    }
    public String toString() {
        return "AIR_BYPASS_0D_IO";
    }
    public String productPrefix() {
        return AirBypassValve.class.getSimpleName();
    }
    public int productArity() {
        return 0;
    }
    /**
     * Arity is zero, so every index, including 0, throws.
     */
    public Object productElement(int n) {
        throw new IndexOutOfBoundsException(Integer.valueOf(n).toString());
    }
    public IndexIterator productIterator() {
        Registry.INSTANCE.getClass();
        return new IndexIterator(this);
    }
    public int hashCode() {
        return -160508401;
    }
}
