/*
 * Handles one device reply per process() call. Under the store's monitor it logs the payload,
 * finds or creates the tracker for the reply's node, feeds the bytes to the tracker's encoder and
 * rebuilds its parameter list from the layout plus any bytes beyond it. It then may queue a Swing
 * report and returns the tracker paired with a new KeyedBytes over the same encoder and bytes.
 * getKey() yields the node used for the tracker lookup.
 */
package app.obd;

import javax.swing.SwingUtilities;

public final class ResponseProcessor extends AbstractProcessor {
    public final PollWorker session;
    public final ComponentHolder store;
    public final LongHolder stats;
    public final long lastReportTime;

    public ResponseProcessor(PollWorker session, ComponentHolder store, LongHolder stats, long lastReportTime) {
        super();
        this.session = session;
        this.store = store;
        this.stats = stats;
        this.lastReportTime = lastReportTime;
    }

    @Override
    public final Object process(Object input, byte[] bytes) {
        ValueItem item;
        ValueItem valueItem = item = (ValueItem) input;
        ComponentHolder store = this.store;
        ComponentHolder holder = store;
        MinMaxTracker entry;
        Integer integer;
        // Two process() calls sharing this store cannot interleave their logging or the
        // clear-and-refill of a tracker's params.
        synchronized (store) {
            SessionState state = store.connection;
            ValueNode tag = valueItem.getNode();
            long elapsed;
            // Elapsed time is System.nanoTime() converted to milliseconds minus state.startNanos.
            // A negative result skips only the cache append; the rest of the reply is still
            // processed.
            if ((elapsed = System.nanoTime() / 1000000L - state.startNanos) >= 0L) {
                TimedPayload payload = new TimedPayload(elapsed, tag, bytes);
                state.cache.append(payload);
            }
            int cacheSize = state.cache.size;
            // Trackers are keyed by node, so the first reply for a node creates its tracker
            // through IterableFactory and later replies reuse it.
            MinMaxTracker sessionEntry = (MinMaxTracker) holder.lock.getOrCompute(item.getNode(), new IterableFactory(item));
            entry = sessionEntry;
            sessionEntry.encoder.applyDelta(bytes);
            KeyedBytes context = new KeyedBytes(entry.encoder, bytes);
            IndexedEntry layout;
            IndexedEntry layout1 = layout = sessionEntry.layout;
            ObjectArrayBuffer params;
            (params = entry.params).clear();
            int index = 0;
            int length = bytes.length;
            ObjectArrayBuffer entries;
            int length1 = (entries = layout1.target).length();
            // Layout records get indexes 0, 1, 2 and so on in layout order and keep their own
            // specific flag. The extras continue that numbering and always pass true.
            for (int entryIndex = 0; entryIndex < length1; entryIndex++) {
                AnswerRecord record = (AnswerRecord) entries.elements[entryIndex];
                ((ItemCollection) params).add(new ParameterRecord(index, record.label, record.answerOpt, record.kind, record.specific, context));
                index++;
            }
            // Bytes beyond the known layout are added as extra parameters.
            int extraStart;
            // With layout.index 10, a 12-byte reply starts the extras loop at 10, while a 10-byte
            // reply adds no extras.
            if (length > (extraStart = layout.index)) {
                CoreConfig config = CoreConfig.instance;
                EncodeResult extraRange;
                if (!(extraRange = new EncodeResult(extraStart, length, 1)).isEmptyRange) {
                    while (true) {
                        AnswerRecord record = UnknownDevice.INSTANCE.createParameter(extraStart);
                        ((ItemCollection) params).add(new ParameterRecord(index, record.label, record.answerOpt, record.kind, true, context));
                        index++;
                        if (extraStart == extraRange.finalElement) {
                            break;
                        }
                        extraStart++;
                    }
                }
            }
            EncodeResult range;
            // A parameter gets a stored value only when its source is a FormattedNumberSource
            // whose evaluation over the shared context is non-empty.
            if (!(range = new EncodeResult(0, entry.params.length(), 1)).isEmptyRange) {
                int idx = range.first;
                while (true) {
                    AbstractQuery query;
                    Option option;
                    if ((query = ((ParameterRecord) entry.params.get(idx)).source) instanceof FormattedNumberSource && !(option = ((FormattedNumberSource) query).evaluate(context)).isEmpty()) {
                        entry.setValue(idx, NumberUtils.encode(option.get()));
                    }
                    if (idx == range.finalElement) {
                        break;
                    }
                    idx++;
                }
            }
            integer = cacheSize;
        }
        int mixed = NumberUtils.mix(NumberUtils.mix(integer));
        // Report to the UI only after the interval has passed since the last report.
        long now;
        LongHolder stats;
        // lastReportTime is fixed at construction. A gap above 2,500,000,000 (for example
        // 3,000,000,000 against 0) copies it into stats.value and queues LogAppender2, so a later
        // call on this instance with stats unchanged sends no report.
        if ((now = this.lastReportTime) - (stats = this.stats).value > 2500000000L) {
            stats.value = now;
            EdtHolder clock = EdtHolder.INSTANCE;
            LogAppender2 appender = new LogAppender2(this, mixed);
            SwingUtilities.invokeLater(new UiTaskRunnable(appender));
        }
        return new Pair2(entry, new KeyedBytes(entry.encoder, bytes));
    }

    @Override
    public final ValueNode getKey(Object input) {
        return ((ValueItem) input).getNode();
    }
}
