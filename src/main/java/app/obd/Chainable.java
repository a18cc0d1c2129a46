/*
 * Function adapter that also exposes the adapter that follows it in a chain.
 */
package app.obd;

public interface Chainable extends FunctionAdapterBase {

    FunctionAdapterBase next();

}
