/*
 * Defines the speed signal as a singleton pair of localized labels: a short name and a longer
 * description, each with English and Russian text. It is created when the class loads. It reports
 * zero product elements and a constant hash, so all uses share the one instance.
 */
package app.obd;

import java.io.Serializable;

public final class OutputSignals extends DataPair implements Serializable {
    public static OutputSignals instance;

    @Override
    public String toString() {
        return "Speed";
    }

    @Override
    public int hashCode() { return 80089127; }

    @Override
    public String productPrefix() { return OutputSignals.class.getSimpleName(); }

    @Override
    public int productArity() { return 0; }

    @Override
    public Object productElement(int index) {
        throw new IndexOutOfBoundsException(String.valueOf(index));
    }

    @Override
    public Descriptor productIterator() { return new Descriptor(this); }

    public OutputSignals() {
        // The first label is built through LocalizedTextFactory with CoreConfig, and the second is
        // a plain LocalizedText.
        super(new Pair2(
            LocalizedTextFactory.create("Speed", "Скорость", CoreConfig.instance),
            new LocalizedText("Vehicle speed", "Скорость")
        ));
        // The instance is published only after the superclass has received the label pair.
        instance = this;
    }

    static {
        new OutputSignals();
    }
}
