package app.obd;

/**
 * A number of the program's own kinds (big integers, exact decimals) that wraps a Java value.
 * NumberUtils lets such a number decide equality against a plain boxed number.
 */
public abstract class AbstractValue extends Number {
    public abstract Object getRawValue();
}
