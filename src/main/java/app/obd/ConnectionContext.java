/*
 * Holds a shared lock object, a result that starts as the empty NoneValue, and a ContextListener
 * built around this context.
 */
package app.obd;

public final class ConnectionContext {
    public final Object lock = new Object();
    public Option result = NoneValue.instance;
    /**
     * Declared after lock and result, so both are already set when the listener receives this.
     */
    public final ContextListener listener = new ContextListener(this);
}
