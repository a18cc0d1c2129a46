/*
 * An iterable view as its transformed views name it: the view a Chainable was made from (its
 * next()) and the view a Chainable is itself. It adds no members of its own.
 */
package app.obd;

public interface FunctionAdapterBase {
}
