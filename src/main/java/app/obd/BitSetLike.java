/*
 * A set of small non-negative ints kept as bits: membership, adding and removing elements (as new
 * sets or in place), and its members in ascending order.
 */
package app.obd;

public interface BitSetLike {
    boolean containsAll(BitSetLike other);

    boolean contains(Object value);

    BitSetLike plusAll(ElementSource source);

    AbstractSetBase2 plusElement(Object key);

    AbstractSetBase2 minusElement(Object key);

    BitSetLike toSet();

    BitSetLike newEmpty();

    BitSetLike getKeys();

    void forEach(Listener action);

    Object apply(Object value);

    TextBuffer appendTo(TextBuffer buffer, String head, String separator, String tail);
}
