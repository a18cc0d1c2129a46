/*
 * Eagerly built singleton holding two value sets from the shared set factory: primary with
 * DefaultMode alone, and secondary with AlternateMode and ExtendedMode.
 */
package app.obd;

public final class ModeSets {
    public static ModeSets instance;
    public final ValueSet primary;
    public final ValueSet secondary;

    static {
        new ModeSets();
    }

    public ModeSets() {
        // Assigned first, so instance is set as soon as the static initializer runs this
        // constructor.
        instance = this;
        SetFactories factories;
        SetFactory factory = (factories = SetFactories.instance).factory;
        ArrayWrappers wrappers = ArrayWrappers.instance;
        DefaultMode[] modes;
        (modes = new DefaultMode[1])[0] = DefaultMode.instance;
        wrappers.getClass();
        this.primary = (ValueSet) factory.of(ArrayWrappers.wrap(modes));
        secondary = (ValueSet) factories.factory.of(ArrayWrappers.wrap(new Mode[]{AlternateMode.instance, ExtendedMode.instance}));
    }
}
