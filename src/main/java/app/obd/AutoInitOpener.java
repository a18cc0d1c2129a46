/*
 * Describes one port by an id, title, subtitle and tooltip, and answers the ResultBase getters
 * from those fields. Its decoder list always holds just Elm327NoBaudSupport. Each createObserver
 * call builds a new Elm327Session over this port and its opener function.
 */
package app.obd;

/**
 * A Bluetooth serial port: an ELM327 reached over the air, so the baud rate does not apply.
 */
public final class AutoInitOpener extends ResultBase {
    public final Description id;
    public final String title;
    public final String subtitle;
    public final Option tooltip;
    public final AbstractFunction opener;
    public final ByteList types;

    public AutoInitOpener(String id, String title, String subtitle, Option tooltip, AbstractFunction opener) {
        // The id is stored already wrapped, so defaultRange returns this Description and never
        // NoneValue.
        this.id = new Description(id);
        this.title = title;
        this.subtitle = subtitle;
        this.tooltip = tooltip;
        this.opener = opener;
        this.types = (ByteList) ProtocolsHolder.INSTANCE.listOf(CoreConfig.ofArray(new Elm327NoBaudSupport[]{Elm327NoBaudSupport.instance}));
    }

    @Override
    public final Option defaultRange() {
        return this.id;
    }

    @Override
    public final String getName() {
        return this.title;
    }

    @Override
    public final String getDescription() {
        return this.subtitle;
    }

    @Override
    public final Option getUnitRange() {
        return this.tooltip;
    }

    @Override
    public final ByteList getDecoder() {
        return this.types;
    }

    @Override
    public final DiagnosticBase getSpecification() {
        return HighPriority.INSTANCE;
    }

    @Override
    public final RequestExecutor createObserver() {
        // No session is cached, and the third argument is always NoneValue.
        return new Elm327Session(this, this.opener, NoneValue.INSTANCE);
    }
}
