/*
 * A single parameter labelled History in English and История in Russian, exposing a product view
 * of arity zero and a constant hash.
 */
package app.obd;

import java.io.Serializable;

public final class HistoryGroup extends Parameter
        implements ValueEnum, Serializable {
    public static HistoryGroup instance;

    static {
        new HistoryGroup();
    }

    public HistoryGroup() {
        super(new LocalizedText("History", "История"), false, 1);
        instance = this;
    }

    @Override
    public String productPrefix() {
        return HistoryGroup.class.getSimpleName();
    }

    @Override
    public int productArity() {
        return 0;
    }

    @Override
    public Object productElement(int p1) {
        // With zero elements every index is out of range, so any call throws, with the index as
        // the message.
        throw new IndexOutOfBoundsException(Integer.valueOf(p1).toString());
    }

    @Override
    public Descriptor productIterator() {
        Registry reg = Registry.INSTANCE;
        return new Descriptor(this);
    }

    @Override
    public int hashCode() {
        // A fixed constant, since the object has no fields to hash.
        return -1808859011;
    }
}
