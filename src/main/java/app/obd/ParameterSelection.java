package app.obd;

/**
 * The state of each module of the modules table (a module without one is shown as ToFindResult,
 * to find), and a set of modules beside it.
 */
public final class ParameterSelection {
    public final ParameterPanel panel;
    public final ChainedHashMap pairs = new ChainedHashMap();
    public final ObjectSet set = new ObjectSet();
    public boolean active;
    public int version;

    public ParameterSelection(ParameterPanel panel) {
        this.panel = panel;
    }

    public final void setActive(boolean active) {
        this.active = active;
    }
}
