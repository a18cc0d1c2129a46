/*
 * Base for a parameter holding a label, a flag and an index; toString shows the label's text.
 */
package app.obd;

public abstract class Parameter {
    public final LocalizedText label;
    public final boolean flag;
    public final int index;

    public Parameter(LocalizedText label, boolean flag, int index) {
        this.label = label;
        this.flag = flag;
        this.index = index;
    }

    @Override
    public final String toString() {
        return this.label.text;
    }
}
