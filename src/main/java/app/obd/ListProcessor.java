/*
 * Rebuilds a ResultPanel's rows from one decoded response. Given a pair of a MinMaxTracker and its
 * KeyedBytes, apply lists every known layout record, then one extra parameter for each byte past
 * the layout, and finally hands every row to RowFormatter2. The ordered flag and the three buffers
 * are not read in apply; they reach RowFormatter2 with this processor.
 */
package app.obd;

import java.io.Serializable;

public final class ListProcessor extends AbstractFunction implements Serializable {

    public final ResultPanel source;

    public final boolean ordered;
    public final ObjectArrayBuffer first;

    public final ObjectArrayBuffer second;

    public final ObjectArrayBuffer third;

    public ListProcessor(ResultPanel source, boolean ordered, ObjectArrayBuffer first, ObjectArrayBuffer second, ObjectArrayBuffer third) {
        this.source = source;
        this.ordered = ordered;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object apply(Object arg) {
        final Pair2 pair = (Pair2)arg;
        if (pair != null) {
            // state comes from the tracker's source node and binding from its layout; both are
            // read from the same component1.
            final ValueNode state = ((MinMaxTracker)pair.component1()).source.getNode();
            final IndexedEntry binding = ((MinMaxTracker)pair.component1()).layout;
            final KeyedBytes data = (KeyedBytes)pair.component2();
            final ObjectArrayBuffer rows = source.rows;
            // Existing rows are cleared before new ones are added.
            rows.clear();

            int index = 0;
            final int length = data.bytes.length;
            // Each AnswerRecord in binding.target becomes one ParameterRecord, numbered from 0 in
            // list order and carrying the record's own flag and the whole data array.
            ObjectArrayBuffer records = binding.target;
            final int count = records.length();

            for (int i = 0; i < count; ++i) {
                AnswerRecord record = (AnswerRecord)records.elements[i];
                ((ItemCollection)rows).add(new ParameterRecord(index, record.label, record.answerOpt, record.kind, record.specific, data));
                ++index;
            }

            // bytes beyond the known layout are listed as extra parameters
            int bound = binding.index;
            // binding.index marks where the known fields end. Each extra comes from
            // UnknownDevice.createParameter for its byte offset, is marked true, and continues the
            // numbering, so with three layout records the first extra gets index 3.
            if (length > bound) {
                CoreConfig core = CoreConfig.instance;
                EncodeResult range = new EncodeResult(bound, length, 1);
                if (!range.empty) {
                    while (true) {
                        AnswerRecord extra = UnknownDevice.INSTANCE.createParameter(bound);
                        ParameterRecord error = new ParameterRecord(index, extra.label, extra.answerOpt, extra.kind, true, data);
                        ((ItemCollection)rows).add(error);
                        ++index;
                        // The loop runs from binding.index up to range.finalElement inclusive.
                        if (bound == range.finalElement) break;
                        bound++;
                    }
                }
            }

            // Formatting runs only after all rows exist, so RowFormatter2 sees the complete list
            // together with state and the original pair.
            source.rows.forEach(new RowFormatter2(this, state, pair));
            return Unit.instance;
        } else {
            // A null pair throws LookupException.
            throw new LookupException(pair);
        }
    }
}
