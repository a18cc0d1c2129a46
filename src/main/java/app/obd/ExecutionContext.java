package app.obd;

/**
 * Given to an executor's run so that it can give way to the user between steps: a new task or a
 * disconnect is thrown from here.
 */
public abstract class ExecutionContext {
    public abstract void prepare();

    public abstract void reset();
}
