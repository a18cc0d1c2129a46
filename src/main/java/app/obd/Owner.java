/*
 * Abstract owner contract. Subclasses supply the handle, label and description, while the unit
 * defaults to none and the category to FoundSourceStateType.
 */
package app.obd;

public abstract class Owner {

    public abstract EngineDescriptor resolveHandle();

    public Option getUnit() {
        return NoneValue.INSTANCE;
    }

    public abstract String getLabel();

    public abstract String getDescription();

    public AbstractFlag getCategory() {
        return FoundSourceStateType.INSTANCE;
    }
}
