package app.obd;

/**
 * Work queued for a module's poll worker: execute runs on the worker's thread with the module's
 * session; abort is called instead when the session ends first.
 */
public abstract class BroadcastChannel {
    public abstract void execute(SignalDefinition session);

    public abstract void abort();
}
