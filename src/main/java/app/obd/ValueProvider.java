/*
 * Looks up an Option for an element and offers factories for an empty CalibrationSource and one
 * built from a Pair2.
 */
package app.obd;

public interface ValueProvider extends NodeCollection, ObjectPredicate {
    Option get(Object elem);
    CalibrationSource createEmpty();
    CalibrationSource create(Pair2 map);
}
