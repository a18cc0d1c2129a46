package app.obd;

/**
 * A module's state in the modules table, such as ToFindResult before the module is looked for.
 */
public abstract class Iterator2 {
}
