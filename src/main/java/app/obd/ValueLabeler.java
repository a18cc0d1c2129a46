package app.obd;

import java.io.Serializable;

/**
 * Turns a row of a gauge or metric table (a TaggedPair of label, value text and highlight) into a
 * line of the panel's display, in the chosen language; the display draws the name and the value
 * as one text, so the name ends with a space.
 */
public final class ValueLabeler extends AbstractFunction implements Serializable {
    public final DisplayPanel panel;

    public ValueLabeler(DisplayPanel panel) {
        this.panel = panel;
    }

    @Override
    public final Object apply(Object row) {
        TaggedPair pair = (TaggedPair) row;
        Labels2 labels = Labels2.instance;
        return new LabelSpec(labels.localize(pair.first) + " ", labels.localize(pair.second), pair.highlighted);
    }
}
