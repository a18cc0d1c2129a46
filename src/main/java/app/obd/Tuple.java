/*
 * Common supertype of the answers of a bus probe (FbError, ResultHolder, StringValueTuple,
 * ValueHolder4, NoTransportElm327Result); it adds no members of its own.
 */
package app.obd;

public abstract class Tuple {
}
