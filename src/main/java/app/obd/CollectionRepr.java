/*
 * The representation type of a sequence's operations: a linked sequence is its own.
 */
package app.obd;

public interface CollectionRepr {
}
