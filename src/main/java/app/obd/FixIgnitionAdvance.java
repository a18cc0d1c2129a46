/*
 * Frame value for fixing ignition advance, built once by the static initializer. The constructor
 * passes byte 1 and an English and Russian label to FrameBase and publishes itself as instance;
 * toString gives a fixed token, and the product view has no elements.
 */
package app.obd;

import java.io.Serializable;

/**
 * Singleton value. Its code is computed once from IdCodec.registerCaseId(2).
 */
public final class FixIgnitionAdvance extends FrameBase implements ProductLike, Serializable {   
    public static FixIgnitionAdvance instance; 

    static {
        new FixIgnitionAdvance();
    }

    @Override
    public final int getCode() {
        return this.code;
    }

    public final int code;

    @Override
    public final String toString() {
        return "FIX_ADVANCE_01";
    }

    public FixIgnitionAdvance() {
        super((byte) 1, new LocalizedText("Fix ignition advance", "Фиксация опережения зажигания"));
        // instance is assigned before code, so code still reads 0 if instance is read before the
        // constructor finishes.
        FixIgnitionAdvance.instance = this;
        this.code = IdCodec.registerCaseId(2);
    }

    @Override
    public final String productPrefix() {
        return "FixIgnitionAdvance";
    }
    
    @Override
    public final int productArity() {
        return 0;
    }
    
    @Override
    public final Object productElement(int n) {
        throw new IndexOutOfBoundsException(Integer.valueOf(n).toString());
    }
    
    @Override
    public final IndexIterator productIterator() {
        return new IndexIterator(this);
    }
    
    @Override
    public final int hashCode() {
        return -238457464;
    }

}
