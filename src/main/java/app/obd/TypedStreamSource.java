/*
 * A view that keeps the leading elements of its underlying sequence while a predicate holds
 * (takeWhile): getBackingList is the predicate, getMetadata and getLookupTable the underlying
 * sequence, getCount the length of the kept prefix.
 */
package app.obd;

public interface TypedStreamSource {
    int getCount();

    ValueSource3 getMetadata();

    Object getLookupTable();

    Function getBackingList();
}
