/*
 * Combines three capabilities and exposes the backing value source and its listener.
 */
package app.obd;

public interface DataSource2 extends ReadableSpec, ValueSource4, Chainable {
    ValueSource3 valueSource();

    Listener listener();
}
