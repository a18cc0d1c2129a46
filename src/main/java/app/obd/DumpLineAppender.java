package app.obd;

import java.io.Serializable;

/**
 * Appends one line of the module cache dump for a unit name: the name, then each control code
 * with its saved value, e.g. "ABS: 3=+ 7=-".
 */
public final class DumpLineAppender extends AbstractFunction implements Serializable {
    public final MapSerializer source;
    public final TextBuffer text;

    public DumpLineAppender(MapSerializer source, TextBuffer text) {
        this.source = source;
        this.text = text;
    }

    @Override
    public final Object apply(Object key) {
        Option codes = this.source.map.get(key);
        this.text.append(String.valueOf(key)).append(":");
        if (!codes.isEmpty()) {
            ObjectArrayBuffer entries = new ObjectArrayBuffer(16);
            for (ImmutableHashMap it = ((ChainedHashMap) codes.get()).iterator(); it.hasNext();) {
                entries.append(it.next());
            }
            ObjectArrayBuffer sorted = Sorting.sorted(entries, (a, b) -> Integer.compare(
                    NumberUtils.toInt(((Pair2) a).getFirst()), NumberUtils.toInt(((Pair2) b).getFirst())));
            for (int i = 0; i < sorted.size; i++) {
                Pair2 code = (Pair2) sorted.elements[i];
                this.text.append(" ").append(String.valueOf(code.getFirst())).append("=").append(String.valueOf(code.getSecond()));
            }
        }
        this.text.append("\n");
        return Unit.INSTANCE;
    }
}
