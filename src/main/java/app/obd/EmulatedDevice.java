package app.obd;

/**
 * An adapter the user can pick: its saved id, name, description, tooltip, protocols and
 * preselection priority, and the executor that talks to it.
 */
public abstract class EmulatedDevice {
    public abstract Option defaultRange();

    public abstract String getName();

    public abstract String getDescription();

    public abstract Option getUnitRange();

    public abstract ByteList getDecoder();

    public abstract DiagnosticBase getSpecification();

    public abstract RequestExecutor createObserver();
}
