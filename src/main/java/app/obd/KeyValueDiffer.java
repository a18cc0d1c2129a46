package app.obd;

import java.io.Serializable;

public final class KeyValueDiffer extends AbstractFunction implements Serializable
{

    /**
     * True when the two LabeledItems differ in name, or share a name but differ in description.
     * Two nulls compare as equal.
     */
    @Override
    public Object apply(Object key) {
        NamedPair c;
        if ((c = (NamedPair) key) != null) {
            String t = c.getFirst() == null ? null : ((LabeledItem) c.getFirst()).getName();
            t = ((LabeledItem) c.getFirst()).getName();
            String u = ((LabeledItem) c.getSecond()).getName();
            boolean differs;
            if (t == null ? u == null : t.equals(u)) {
                String d = ((LabeledItem) c.getFirst()).getDescription();
                String e = ((LabeledItem) c.getSecond()).getDescription();
                differs = !(d == null ? e == null : d.equals(e));
            } else {
                differs = true;
            }
            return differs;
        }
        // A null pair throws InvalidValueException.
        throw new InvalidValueException(c);
    }

}
