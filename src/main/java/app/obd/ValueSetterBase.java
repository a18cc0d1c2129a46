/*
 * An abstract AbstractFunction subtype for functions of one int (apply's int form is writeValue).
 */
package app.obd;

public abstract class ValueSetterBase extends AbstractFunction {
    public void writeValue(int value) {
        apply(value);
    }
}
