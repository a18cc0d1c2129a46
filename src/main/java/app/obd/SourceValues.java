package app.obd;

/**
 * The bytes that a reader built from several others needs: every index any of them needs, and
 * accepted when one of them is.
 */
public final class SourceValues extends HexDumper {
    public final ByteList parts;

    public SourceValues(ByteList parts) {
        this.parts = parts;
    }

    @Override
    public final int[] defaultIndices() {
        java.util.LinkedHashSet<Integer> all = new java.util.LinkedHashSet<>();
        for (int i = 0; i < this.parts.length(); i++) {
            for (int index : ((HexDumper) this.parts.elementAt(i)).defaultIndices()) {
                all.add(index);
            }
        }
        int[] indices = new int[all.size()];
        int n = 0;
        for (int index : all) {
            indices[n++] = index;
        }
        return indices;
    }

    @Override
    public final boolean accepts(DeltaEncoder encoder) {
        for (int i = 0; i < this.parts.length(); i++) {
            if (((HexDumper) this.parts.elementAt(i)).accepts(encoder)) {
                return true;
            }
        }
        return false;
    }
}
