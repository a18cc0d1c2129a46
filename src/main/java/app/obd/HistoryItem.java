/*
 * Singleton named item labelled History, in English and Russian, whose product view has no
 * elements. It is created once when the class loads and is Serializable.
 */
package app.obd;

import java.io.Serializable;

public final class HistoryItem extends NamedItem implements ProductLike, Serializable {
    public static HistoryItem instance;

    static {
        new HistoryItem();
    }

    public HistoryItem() {
        // The false flag and the 2 are passed straight to NamedItem.
        super(new LocalizedText("History", "История"), false, 2);
        instance = this;
    }

    @Override
    public final String productPrefix() {
        return HistoryItem.class.getSimpleName();
    }

    @Override
    public final int productArity() {
        return 0;
    }

    @Override
    public final Object productElement(int n) {
        // With arity 0, every index is out of range, so this always throws and puts the index in
        // the message.
        throw new IndexOutOfBoundsException(Integer.valueOf(n).toString());
    }

    @Override
    public final IndexIterator productIterator() {
        BigIntFactory.INSTANCE.getClass();
        return new IndexIterator(this);
    }

    @Override
    public final int hashCode() {
        // A fixed hash, so every HistoryItem hashes alike, as fits a single shared instance.
        return 559945102;
    }
}
