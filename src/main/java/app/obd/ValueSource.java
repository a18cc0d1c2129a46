/*
 * Base for objects supplying a Pair3 value; by default, getDefaultValue returns
 * NoneValue.instance.
 */
package app.obd;

public abstract class ValueSource {
    public abstract Pair3 getValue();

    public Option getDefaultValue() {
        return NoneValue.instance;
    }
}
