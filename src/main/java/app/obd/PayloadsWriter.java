/*
 * Hands every payload of a history to the record encoder that Magic.writeArchive passes in.
 */
package app.obd;

import java.io.Serializable;

public final class PayloadsWriter extends AbstractFunction implements Serializable {
    public final DescribedValue history;

    public PayloadsWriter(DescribedValue history) {
        this.history = history;
    }

    @Override
    public final Object apply(Object encoder) {
        this.history.getDescriptor().forEach((PacketEncoder2) encoder);
        return Unit.INSTANCE;
    }
}
