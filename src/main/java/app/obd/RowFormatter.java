/*
 * Writes the saved output-control results of one unit of the module cache dump, one row each
 * in code order under the unit's name line, e.g. "  3=+".
 */
package app.obd;

import java.io.Serializable;

public final class RowFormatter extends AbstractFunction implements Serializable {
    public final LogLineHandler outer;

    public RowFormatter(LogLineHandler outer) {
        this.outer = outer;
    }

    @Override
    public final Object apply(Object codes) {
        ObjectArrayBuffer entries = new ObjectArrayBuffer(16);
        for (ImmutableHashMap it = ((ChainedHashMap) codes).iterator(); it.hasNext();) {
            entries.append(it.next());
        }
        ObjectArrayBuffer sorted = Sorting.sorted(entries, (a, b) -> Integer.compare(
                NumberUtils.toInt(((Pair2) a).getFirst()), NumberUtils.toInt(((Pair2) b).getFirst())));
        for (int i = 0; i < sorted.size; i++) {
            Pair2 code = (Pair2) sorted.elements[i];
            this.outer.log.append("  ").append(String.valueOf(code.getFirst())).append("=").append(String.valueOf(code.getSecond())).append("\n");
        }
        return Unit.INSTANCE;
    }
}
