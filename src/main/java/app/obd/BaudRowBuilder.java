package app.obd;

import java.io.Serializable;

/**
 * Builds the adapter picker's header: the caller's extra panel above the ELM327 baud rate row.
 */
public final class BaudRowBuilder extends AbstractFunction implements Serializable {
    public final FunctionApplier extra;

    public BaudRowBuilder(FunctionApplier extra) {
        this.extra = extra;
    }

    @Override
    public final Object apply(Object dialog) {
        return ProtocolRegistry2.instance.buildPanel(new Description(this.extra), (ScopedPair) dialog);
    }
}
