/*
 * Indexed sequence contract joining spec, value source and chaining, with index lookup by address,
 * sub-address and size.
 */
package app.obd;

public interface IndexedSequence extends ReadableSpec, ValueSource4, Chainable {
    int[] getIndices();
    int indexOf(int addr, int sub, int size);
    @Override
    int length();
    ValueSource3 getSpan();
    Listener getRange();
}
