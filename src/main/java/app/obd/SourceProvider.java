/*
 * Extends Chainable with a single accessor returning the source Function.
 */
package app.obd;

public interface SourceProvider extends Chainable {
    Function getSource();
}
