package app.obd;

/**
 * One line of a display panel: a name, its value text and whether it is highlighted (drawn white,
 * the others light grey).
 */
public final class LabelSpec {
    public final String name;
    public final String value;
    public final boolean highlighted;

    public LabelSpec(String name, String value, boolean highlighted) {
        this.name = name;
        this.value = value;
        this.highlighted = highlighted;
    }
}
