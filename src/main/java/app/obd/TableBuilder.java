/*
 * Builds an indexed parameter table from a data row. It copies the row's entries and marks each
 * index that an entry's kind declares in a bit set, tracking one past the highest index. It then
 * appends an UnknownDevice placeholder parameter for each index in the range from
 * AthFactory.create(0, maxIndex) that no entry marked. The result pairs the parameters with that
 * count.
 */
package app.obd;

public final class TableBuilder {
    public static TableBuilder MODULE$;
    public static TableBuilder instance;

    static {
        new TableBuilder();
    }

    public TableBuilder() {
        MODULE$ = this;
        instance = this;
    }

    // Collects the parameters and adds placeholder parameters for indices that no parameter covers
    public static IndexedEntry buildTable(ValueItem dataRow) {
        ObjectArrayBuffer params = new ObjectArrayBuffer(16);
        RecordList rows = dataRow.getEntries();
        for (int i = 0; i < rows.size(); i++) {
            params.append(rows.get(i));
        }

        int maxIndex = 0;
        PackedBitSet definedIndices = new PackedBitSet();

        int count = params.length();
        for (int i = 0; i < count; i++) {
            AnswerRecord param = (AnswerRecord) params.elements[i];
            CoreConfig config = CoreConfig.instance;
            // The declared indices come from the default result of each entry's kind.
            int[] indices = param.kind.emptyResult().defaultIndices();
            config.getClass();
            SharedHolder.instance.getClass();
            int indexCount = indices.length;
            for (int j = 0; j < indexCount; j++) {
                SharedHolder.instance.getClass();
                int index = NumberUtils.toInt(indices[j]);
                definedIndices.setBit(index);
                index++;
                // maxIndex ends one past the largest index seen: indices {0, 3} give 4, and no
                // indices leave it 0.
                maxIndex = Math.max(maxIndex, index);
            }
        }

        AthFactory factory = AthFactory.instance;
        factory.getClass();
        EncodeResult rng = AthFactory.create(0, maxIndex);
        // An empty range appends no placeholders, so only the row's own entries are returned.
        if (!rng.empty) {
            int idx = rng.start;

            while (true) {
                // Unmarked indices get placeholders in ascending order, after all the real
                // parameters; for {0, 3}, indices 1 and 2 are filled.
                if (NumberUtils.isTrue(!definedIndices.getBit(NumberUtils.toInt(idx)))) {
                    params.append(UnknownDevice.INSTANCE.createParameter(idx));
                }

                if (idx == rng.finalElement) {
                    break;
                }

                ++idx;
            }
        }

        return new IndexedEntry(params, maxIndex);
    }
}
