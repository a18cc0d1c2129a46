/*
 * A single-method test that answers true or false for any object.
 */
package app.obd;

public interface ObjectPredicate {
    boolean test(Object value);
}
