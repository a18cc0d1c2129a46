/*
 * Combines ValueLookup and Chainable, narrowing iterator's return type to ImmutableHashMap.
 */
package app.obd;

public interface ValueSource4 extends ValueLookup, Chainable {
   @Override
   ImmutableHashMap iterator();
}
