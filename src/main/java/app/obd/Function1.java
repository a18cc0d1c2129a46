package app.obd;

/**
 * Function under the name these callers use; every AbstractFunction is one (see Listener).
 */
public interface Function1 extends Function {
}
