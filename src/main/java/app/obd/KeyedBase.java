package app.obd;

/** What a task's start context exposes: the module the task runs against. */
public abstract class KeyedBase {
    public abstract EngineDescriptor value();
}
