/*
 * Abstract base holding an immutable name together with an Option describing its value type.
 */
package app.obd;

public abstract class NamedValueType {
    public final String name;
    public final Option valueType;

    public NamedValueType(String name, Option valueType) {
        this.name = name;
        this.valueType = valueType;
    }
}
