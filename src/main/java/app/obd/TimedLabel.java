/*
 * What Module Info found on a Jeep module: the module and the part number it reported (request
 * 1A 87), if any.
 */
package app.obd;

/**
 * Equality and the hash use both the module and the text, so the same module with and without a
 * part number are different values.
 */
public final class TimedLabel extends Owner {
    public final SensorSpec2 module;
    public final Option text;

    public TimedLabel(SensorSpec2 module, Option text) {
        this.module = module;
        this.text = text;
    }

    @Override
    public final EngineDescriptor resolveHandle() {
        return this.module;
    }

    // the module cache key, e.g. "CAN-JEEP/7E0~J68123456AB"
    @Override
    public final Option getUnit() {
        // With no part number there is no cache key at all.
        return this.text.isEmpty() ? NoneValue.instance : new Description(this.module.describe() + "~J" + this.text.get());
    }

    @Override
    public final String getLabel() {
        // Falls back to the module's name when no part number was reported.
        return this.text.isEmpty() ? this.module.getName() : (String) this.text.get();
    }

    @Override
    public final String getDescription() {
        // When nothing was found the part after the colon is empty, which still leaves the (J)
        // marker at the end.
        return this.module.getName() + " : " + (this.text.isEmpty() ? "" : this.text.get()) + " (J)";
    }

    @Override
    public final AbstractFlag getCategory() {
        // The category follows whether a part number was found.
        return this.text.isEmpty() ? NotDetectedState.INSTANCE : FoundSourceStateType.INSTANCE;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof TimedLabel && ((TimedLabel) other).module.equals(this.module) && ((TimedLabel) other).text.equals(this.text);
    }

    @Override
    public final int hashCode() {
        // Combines the module hash and the text hash with the factor 31, and uses the same two
        // fields that equals checks.
        return this.module.hashCode() * 31 + this.text.hashCode();
    }
}
