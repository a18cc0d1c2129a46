package app.obd;

/** A model name that ModelValidator accepted. */
public final class NamedModel {
    public final String name;

    public NamedModel(String name) {
        this.name = name;
    }
}
