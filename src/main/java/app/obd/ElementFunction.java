package app.obd;

/**
 * Function under the name the element-wise collection methods use; every AbstractFunction is one
 * (see Listener).
 */
public interface ElementFunction extends Function {
}
