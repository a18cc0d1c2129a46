package app.obd;

/**
 * A function of one argument: Function under the name AbstractFunction and most callers use.
 * applyInt is the form for an int argument whose result is dropped.
 */
public interface Listener extends Function {
    void applyInt(int i);
}
