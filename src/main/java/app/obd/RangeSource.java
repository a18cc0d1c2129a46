/*
 * An interface that adds a start position, bounds and a filter function to its three parent
 * interfaces.
 */
package app.obd;

public interface RangeSource extends ReadableSpec, ValueSource4, Chainable {
  int start();
  ValueSource3 getBounds();
  Function getFilter();
}
