/*
 * Provides the single emulated device for demo mode, with the description "demo", a localized
 * version text and a store that is always empty.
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
        this.versionText = Labels2.instance.current.demoName();
        EmptyList empty = EmptyList.instance;
        empty.isEmpty();
        this.emptyStore = empty;
    }

    @Override
    public final Option getDescription() {
        return this.description;
    }

    @Override
    public final String getVersionText() {
        return this.versionText;
    }

    @Override
    public final ByteList getStore() {
        return this.emptyStore;
    }
}
