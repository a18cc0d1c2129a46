package app.obd;

/**
 * Turns a Mapper into the element function flatMapWith runs over a text.
 */
public interface FunctionLifter {
    Function lift(Mapper mapper);
}
