/*
 * Background poll loop for one diagnostics panel. Given a session, it reads module info, encodes
 * the module's signal table (cached by key), shows the signals, then loops reading whichever
 * signals the panel has selected. Values, the response count and the read rate are posted to the
 * Swing event thread. Each pass checks the plan timer, runs at most one queued panel request, then
 * either reads or pauses for the engine's delay. This thread reads host.selection and
 * host.messageQueue directly, while display updates go through SwingUtilities.invokeLater.
 */
package app.obd;

import java.util.Date;
import java.util.concurrent.LinkedBlockingQueue;

import javax.swing.SwingUtilities;

public final class PollWorker extends CommandTask {

    /**
     * Panel whose selection, message queue, state view and labels this worker reads or updates.
     */
    public final DiagnosticsPanel host;
    /**
     * Taken from the panel's address at construction; execute hands it back, and each loop pass
     * derives its pause from it.
     */
    public final EngineDescriptor sessionInfo;
    // Plan lists posted by the loop below, appended on the event thread.
    public final ObjectArrayBuffer sink = new ObjectArrayBuffer(16);

    public PollWorker(DiagnosticsPanel diagnosticsPanel) {
        super();
        this.host = diagnosticsPanel;
        this.sessionInfo = diagnosticsPanel.address;
    }

    @Override
    public final EngineDescriptor execute() {
        return sessionInfo;
    }

    @Override
    public final void onResult(SignalDefinition session) {
        // The method ends only by throwing: the loop has no exit, and any throwable, including a
        // mapped request failure, leaves through the catch at the end.
        try {
            // Captured before module info is read, so the recorded start includes that read.
            Date startDate = new Date();
            EdtHolder edt = EdtHolder.INSTANCE;
            // Module Info is read here first: a module that does not answer fails on this thread,
            // with its text in the status, and the pages get no session on the event thread.
            ComponentHolder converter = EntryRegistry.INSTANCE.getOrCreate(session);
            // Handed to the event thread through invokeLater; this thread does not wait for it.
            EntryWriter entryWriter = new EntryWriter(this, session);
            SwingUtilities.invokeLater(new UiTaskRunnable(entryWriter));
            // Two kinds are created from the resolved table: owner feeds the signal views and
            // panel models, while resolvedOwner supplies the cache key and the encoding.
            Owner owner = session.getResolvedTable().createKind();
            ResultEncoder encoder = ModuleCache.instance.cache.getFirst();
            encoder.getClass();
            Owner resolvedOwner = session.getResolvedTable().createKind();
            Option state = resolvedOwner.getUnit();
            CollectionView2 signals;
            // Only a Description unit gives a cache key; encoded tables then stay in the first
            // ResultEncoder's map for later sessions with the same key.
            if (state instanceof Description) {
                Description described = (Description) state;
                ChainedHashMap cache = encoder.wrapper;
                Object key = described.value;
                BigIntFactory.INSTANCE.getClass();
                // Bucket lookup: the key's hash picks a chain, which is walked until
                // ChainedHashOps.equalsValue matches a key.
                int index = ChainedHashOps.indexFor(cache, BigIntFactory.hashOf(key));
                KeyValueNode node;
                for (node = (KeyValueNode) cache.table[index]; node != null && !ChainedHashOps.equalsValue(node.key, key); node = (KeyValueNode) node.next) {}
                // cache miss: encode the table and store it under its key
                if (node == null) {
                    CollectionView2 encoded = ResultEncoder.encode(session, resolvedOwner);
                    node = new KeyValueNode(key, encoded);
                    int size;
                    // Once size has reached the map's modCount field, ChainedHashOps.insertEntry
                    // does the insert with a freshly computed index. Otherwise the node is pushed
                    // onto the head of its bucket's chain, size grows by one and that bucket's
                    // counter is incremented.
                    if ((size = cache.size) >= cache.modCount) {
                        BigIntFactory.INSTANCE.getClass();
                        ChainedHashOps.insertEntry(cache, node, ChainedHashOps.indexFor(cache, BigIntFactory.hashOf(key)));
                    } else {
                        Cursor2[] table = cache.table;
                        node.next = (KeyValueNode) table[index];
                        table[index] = node;
                        cache.size = size + 1;
                        ChainedHashOps.incrementCounter(cache, index);
                    }
                }
                signals = (CollectionView2) node.value;
            } else {
                // Without a key the table is encoded again on every session.
                signals = ResultEncoder.encode(session, resolvedOwner);
            }
            // This serial form is the lookup for both SetFilter uses, here and inside the loop.
            SerialProtocol lookup = ((AbstractSequence) signals).toSerial();
            CoreConfig config = CoreConfig.INSTANCE;
            CollectionView2 resolved = ViewFactory.INSTANCE.create(owner, new SetFilter(this, lookup));
            // showSignals is called directly on this worker thread, unlike the later updates,
            // which go through invokeLater.
            this.host.showSignals(session, resolved);
            this.host.stateView.recordStart(startDate, session);
            // lastReport and rateStart start at the same moment: lastReport marks the last posted
            // rate, and rateStart marks the start of the averaging window.
            long lastReport = System.nanoTime();
            int readCount = 0;
            long createdAt = System.nanoTime();
            // One timestamp holder is shared with every ResponseProcessor made in the loop.
            LongHolder timestamp = new LongHolder(createdAt);
            // The long literal keeps the product from overflowing int; a timeout of 500 becomes
            // 500,000,000, compared against nanoTime differences.
            // Only the K-line OBD-II modules declare a timeout; for the others the plan is never read.
            long planInterval = (session.owner instanceof KwpEngineDescriptor ? ((KwpEngineDescriptor) session.owner).getTimeout() : Integer.MAX_VALUE) * 1000000L;
            long planChecked = System.nanoTime();
            LinkedBlockingQueue messageQueue = this.host.messageQueue;
            long rateStart = lastReport;
            // Sentinel that the first response count is compared against.
            int shownCount = Integer.MIN_VALUE;
            Option currentSignals = NoneValue.INSTANCE;
            // null differs from any non-null Option read from the panel, so on the first pass such
            // a selection takes the change branch.
            Option lastSelection = null;
            while (true) {
                long now;
                // The plan check runs at most once per planInterval; planChecked is reset after
                // each check.
                if ((now = System.nanoTime()) - planChecked > planInterval) {
                    // The session's signal plan is not in this version: nothing fills it, so it stays empty.
                    Option plan = NoneValue.INSTANCE;
                    EdtDispatcher handler = new EdtDispatcher(this);
                    if (!plan.isEmpty()) {
                        ByteList planItems = (ByteList) plan.get();
                        EdtHolder planEdt = EdtHolder.INSTANCE;
                        ListenerRegistration planTask = new ListenerRegistration(handler, planItems);
                        SwingUtilities.invokeLater(new UiTaskRunnable(planTask));
                    }
                    planChecked = System.nanoTime();
                }
                BroadcastChannel request;
                // poll does not block, so at most one queued request runs per pass, and an empty
                // queue costs nothing.
                if ((request = (BroadcastChannel) messageQueue.poll()) != null) {
                    try {
                        request.execute(session);
                    } catch (Throwable e) {
                        // A failure ends polling either way: an unmapped throwable is rethrown as
                        // is, while a mapped one first aborts the request and is then thrown in
                        // place of the original.
                        ThrowableMapper.INSTANCE.getClass();
                        Option mapped;
                        if ((mapped = ThrowableMapper.match(e)).isEmpty()) {
                            throw e;
                        }
                        request.abort();
                        throw (Throwable) mapped.get();
                    }
                }
                DelayPolicy delayPolicy = DelayPolicy.INSTANCE;
                EngineDescriptor engine = this.sessionInfo;
                delayPolicy.getClass();
                // Recomputed each pass from the engine descriptor and used for every pause below.
                MillisecondsValue delay = DelayPolicy.forEngine(engine);
                Option selection;
                // Reference comparison: any new Option object the panel stores counts as a change,
                // even with equal contents.
                if ((selection = this.host.selection) != lastSelection) {
                    Option previousKeys;
                    // Keys of the signals in use before the change; these are empty on the first
                    // selection, which therefore never resets the rate.
                    if (!currentSignals.isEmpty()) {
                        previousKeys = new Description((CollectionView2) ((AbstractSequence) currentSignals.get()).map((Function) new PreviousKeyFunction(), (Loader) ProtocolsHolder.INSTANCE.loader));
                    } else {
                        previousKeys = NoneValue.INSTANCE;
                    }
                    CollectionView2 selected;
                    if (!selection.isEmpty()) {
                        // The panel model built for the owner kind lists the signals to read; no
                        // selection gives an empty list.
                        selected = ((PanelView) selection.get()).modelFor(owner);
                    } else {
                        selected = (CollectionView2) ProtocolsHolder.INSTANCE.emptyList();
                    }
                    Option nextSignals = new Description(selected);
                    // a changed signal set restarts the read-rate measurement
                    if (!previousKeys.isEmpty()) {
                        CollectionView2 previous = (CollectionView2) previousKeys.get();
                        CollectionView2 current = (CollectionView2) ((AbstractSequence) selected).map((Function) new PreviousKeyFunction(), (Loader) ProtocolsHolder.INSTANCE.loader);
                        // Null-safe comparison of the old and new key lists; equal keys keep the
                        // running rate and the shown values.
                        if (previous == null ? current != null : !previous.equals(current)) {
                            long restart = rateStart = System.nanoTime();
                            readCount = 0;
                            // Backdating lastReport by initialOffset makes the first rate report
                            // after a reset come that much earlier than reportInterval alone
                            // would.
                            lastReport = restart - Limits2.instance.initialOffset;
                            this.host.resetValues();
                        }
                    }
                    lastSelection = selection;
                    currentSignals = nextSignals;
                }
                // Reads happen only while the panel holds a non-empty selection; otherwise the
                // pass ends with the pause at the bottom.
                if (selection instanceof Description) {
                    Description selectedSome = (Description) selection;
                    if (!currentSignals.isEmpty()) {
                        // The current signals are passed through mapValues with a SetFilter over
                        // the lookup; if that leaves nothing, nothing is requested.
                        CollectionView2 known = (CollectionView2) ((AbstractSequence) currentSignals.get()).mapValues(new SetFilter(this, lookup));
                        ResponseProcessor recorder = new ResponseProcessor(this, converter, timestamp, now);
                        CacheArray executor = session.executor;
                        SessionTransform transport = session.transport;
                        ProxyTransform handle = new ProxyTransform(session);
                        Pair2 outcome;
                        if (known.isEmpty()) {
                            // No requests: empty values and status 0, which lead to the pause
                            // below.
                            outcome = new Pair2(ProtocolsHolder.INSTANCE.emptyList(), 0);
                        } else {
                            CollectionView2 requests;
                            // One slot per request. CounterSink fills them, and empty slots
                            // add nothing when flattened below.
                            Option[] responses = new Option[((AbstractSequence) (requests = (CollectionView2) ((AbstractSequence) known).map((Function) new RequestBuilder(recorder), (Loader) ProtocolsHolder.INSTANCE.loader))).size()];
                            // The executor runs the requests through a proxy on the session, and
                            // its return value becomes the count shown on the panel.
                            int status = executor.count(requests, handle, new CounterSink(known, recorder, responses));
                            CoreConfig arrayConfig = CoreConfig.INSTANCE;
                            ItemSink accumulator = ProtocolsHolder.INSTANCE.newBuilder();
                            int length = responses.length;
                            // Flattens the response slots, in order, into one collection.
                            for (int j = 0; j < length; j++) {
                                Option response = responses[j];
                                ItemSink sink = (ItemSink) accumulator.addAll((CollectionView) response.toIterable());
                            }
                            Object collected = accumulator.getValue();
                            outcome = new Pair2(collected, status);
                        }
                        Object first = outcome.getFirst();
                        Object second = outcome.getSecond();
                        CollectionView2 values = (CollectionView2) first;
                        int count = NumberUtils.unboxToInt(second);
                        // After a read that produced values, the loop continues with no pause, so
                        // reads run back to back; an empty result pauses for the delay.
                        if (!values.isEmpty()) {
                            EdtHolder valuesEdt = EdtHolder.INSTANCE;
                            ShowValuesTask showTask = new ShowValuesTask(values, selectedSome);
                            SwingUtilities.invokeLater(new UiTaskRunnable(showTask));
                            // The count is posted only when it differs from the last one posted.
                            if (count != shownCount) {
                                DiagnosticsPanel panel = this.host;
                                CountUpdateTask countTask = new CountUpdateTask(panel, count);
                                SwingUtilities.invokeLater(new UiTaskRunnable(countTask));
                                shownCount = count;
                            }
                            readCount++;
                            long reportTime;
                            Limits2 rateSettings;
                            Option rateText;
                            if ((reportTime = System.nanoTime()) - lastReport > (rateSettings = Limits2.instance).reportInterval) {
                                // This is an average since rateStart, not since the last report,
                                // because readCount is zeroed only on a selection change. The
                                // double cast makes the product floating point before the
                                // division. For example, if unitNanos were 1,000,000,000, then 50
                                // reads over 2,500,000,000 ns would give 20.0.
                                double rate = (double) readCount * (long) rateSettings.unitNanos / (reportTime - rateStart);
                                ValueFormatter.instance.getClass();
                                rateText = new Description(ValueFormatter.formatDecimal1(rate));
                                lastReport = reportTime;
                            } else {
                                rateText = NoneValue.INSTANCE;
                            }
                            if (!rateText.isEmpty()) {
                                String text = (String) rateText.get();
                                DiagnosticsPanel panel = this.host;
                                SetLabelFunction rateTask = new SetLabelFunction(panel, text);
                                SwingUtilities.invokeLater(new UiTaskRunnable(rateTask));
                            }
                            continue;
                        }
                        session.transport.pause(delay);
                        continue;
                    }
                }
                session.transport.pause(delay);
            }
        } catch (Throwable thrown) {
            // rethrow passes the throwable on unchanged, checked or not.
            throw rethrow(thrown);
        }
    }

    @Override
    public final void onStop() {
        EdtHolder edt = EdtHolder.INSTANCE;
        StoppedTask stoppedTask = new StoppedTask(this);
        SwingUtilities.invokeLater(new UiTaskRunnable(stoppedTask));
    }

    /**
     * The unchecked cast to T lets any throwable, checked ones included, be thrown without a
     * throws clause for it. The method never returns normally; its RuntimeException return type
     * only lets callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
