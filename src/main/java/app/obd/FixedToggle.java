package app.obd;

import java.io.Serializable;

/**
 * The toggle of a clone ELM327 adapter that refused part of its init script.
 */
public final class FixedToggle extends ToggleSource implements ProductLike, Serializable {
    public static FixedToggle INSTANCE;

    /**
     * Always false for this adapter type.
     */
    @Override
    public final boolean isEnabled() {
        return false;
    }

    static {
        new FixedToggle();
    }

    public FixedToggle() {
        INSTANCE = this;
    }

    @Override
    public final String productPrefix() {
        return FixedToggle.class.getSimpleName();
    }

    @Override
    public final int productArity() {
        return 0;
    }

    @Override
    public final Object productElement(int i) {
        throw new IndexOutOfBoundsException(String.valueOf(i));
    }

    @Override
    public final Descriptor productIterator() {
        return new Descriptor(this);
    }

    /**
     * Constant, because equals is identity and the instance is kept in INSTANCE.
     */
    public final int hashCode() {
        return 943660418;
    }

    /**
     * Fixed text, so logs always show the same name.
     */
    public final String toString() {
        return "FakeELM327AdapterType";
    }
}
