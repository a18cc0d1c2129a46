package app.obd;

/**
 * A function of one argument: Function (also named Function1, FunctionLike) under the name
 * AbstractFunction and most callers use.
 * applyInt is the form for an int argument whose result is dropped.
 */
public interface Listener extends Function, Function1, FunctionLike, ElementFunction {
    void applyInt(int i);
}
