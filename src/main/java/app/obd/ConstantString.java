/*
 * The supplier name Module Info shows for a Renault ECU code: the maker EcuMakerRegistry lists
 * for it, or the code itself when no maker is listed.
 */
package app.obd;

import java.io.Serializable;

public final class ConstantString extends FontHintsBase implements Serializable {
    public final String code;

    public ConstantString(String code) {
        this.code = code;
    }

    @Override
    public final Object call() {
        Option maker = EcuMakerRegistry.instance.makers.get(this.code);
        return maker.isEmpty() ? this.code : maker.get();
    }
}
