/*
 * Provides the single emulated device for demo mode, named "demo", with a localized description
 * and no protocol list; it connects to the program's own ELM327 emulation.
 */
package app.obd;

public final class DemoDevice extends EmulatedDevice {
    public static DemoDevice instance;
    public final Description description;
    public final ByteList emptyStore;
    public final String versionText;
    
    static {
        new DemoDevice();
    }

    public DemoDevice() {
        instance = this;
        this.description = new Description("demo");
        // Read once when the class loads, so a later change to Labels2's current labels does not
        // update it.
        this.versionText = Labels2.instance.current.getElm327EmulationText();
        EmptyList empty = EmptyList.instance;
        empty.isEmpty();
        this.emptyStore = empty;
    }

    @Override
    public final Option defaultRange() {
        return this.description;
    }

    @Override
    public final String getDescription() {
        return this.versionText;
    }

    @Override
    public final ByteList getDecoder() {
        return this.emptyStore;
    }

    @Override
    public final String getName() {
        return (String) this.description.value;
    }

    @Override
    public final Option getUnitRange() {
        return NoneValue.instance;
    }

    @Override
    public final DiagnosticBase getSpecification() {
        return LowPriorityMarker.INSTANCE;
    }

    @Override
    public final RequestExecutor createObserver() {
        // The program's own ELM327 and module emulation stands behind the same session as a real
        // adapter.
        return new Elm327Session(this, new DemoConnector(), NoneValue.instance);
    }
}
