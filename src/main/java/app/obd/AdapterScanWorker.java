/*
 * Feeds an adapter picker from a background task. run first publishes the DeviceRegistry snapshot
 * and chooses an initial selection: the saved "adapter" preference first, then three fallback
 * predicates in turn. After that it polls the registry once a second until interrupted. Whenever
 * the list changes it publishes the new list and re-selects the previously chosen adapter by name
 * and description.
 */
package app.obd;

import java.lang.reflect.InvocationTargetException;

public final class AdapterScanWorker extends ListPicker {
    public final ByteList hardwareId;
    public final Object[] args;

    public AdapterScanWorker(Description parent) {
        super(Labels2.instance.current.getSelectAdapterText(), Labels2.instance.current.getConnectText(), (ByteList) ProtocolsHolder.INSTANCE.listOf(CoreConfig.ofArray(new String[]{Labels2.instance.current.getIgnitionHintText()})), parent);
        this.enlarged = true;
        this.hardwareId = (ByteList) ProtocolsHolder.INSTANCE.listOf(CoreConfig.ofArray(new String[]{Labels2.instance.current.getPortAdapterText(), Labels2.instance.current.getInfoText(), Labels2.instance.current.getSupportedAdaptersText()}));
        // The default row has localized text in the first column and blanks in the other two, one
        // cell per column title.
        this.args = new Object[]{Labels2.instance.current.getSearchingText(), "", ""};
    }

    @Override
    public final ByteList buildValue() {
        return this.hardwareId;
    }

    @Override
    public final Object[] defaultArgs() {
        return this.args;
    }

    @Override
    public final void run(SwingInvoker invoker) throws InterruptedException, InvocationTargetException {
        Option it;

        ValueList deviceList3 = DeviceRegistry.instance.snapshot();
        ValueList deviceList4 = deviceList3;
        invoker.post((CollectionView2) deviceList3);
        // A missing preference reads as "", and trim makes a value of only spaces count as unset
        // too.
        String saved = AppPreferences.instance.prefs.get("adapter", "").trim();
        if (saved.isEmpty()) {
            it = NoneValue.instance;
        } else {
            // indexOfLast picks the last match when several adapters match the saved value.
            int index = deviceList4.indexOfLast(new StringMatchFunction2(saved));
            if (index != -1) {
                it = new Description(index);
            } else {
                it = NoneValue.instance;
            }
        }
        // Each fallback runs only when every earlier step found nothing. For example, with no
        // saved value and no FirstFallbackPredicate match, NonNullTypeFunction decides.
        if (it.isEmpty()) {
            int index2 = deviceList4.indexOfTask(new FirstFallbackPredicate());
            if (index2 != -1) {
                it = new Description(index2);
            } else {
                it = NoneValue.instance;
            }
        }
        if (it.isEmpty()) {
            int index3 = deviceList4.indexOfTask(new NonNullTypeFunction());
            if (index3 != -1) {
                it = new Description(index3);
            } else {
                it = NoneValue.instance;
            }
        }
        if (it.isEmpty()) {
            int index4 = deviceList4.indexOfTask(new LastFallbackPredicate());
            if (index4 != -1) {
                it = new Description(index4);
            } else {
                it = NoneValue.instance;
            }
        }
        // When no step matched, no index is published at this point.
        if (!it.isEmpty()) {
            invoker.postBytes((ByteList) ProtocolsHolder.INSTANCE.listOf(CoreConfig.ofInts(new int[]{NumberUtils.toInt(it.get())})));
        }
        while (true) {
            // Thread.interrupted clears the flag and turns a cancel into InterruptedException.
            // sleep throws the same if it is interrupted while waiting.
            if (Thread.interrupted()) {
                throw new InterruptedException("Interrupted");
            }
            Thread.sleep(1000L);
            ValueList deviceList5 = DeviceRegistry.instance.snapshot();
            // Nothing to refresh while the adapter list is unchanged
            if (!(deviceList4.length() != deviceList5.length() ? true : ((AbstractSequence) ((AbstractSeq) deviceList4).resolve((ArrayWrapper) deviceList5, (Loader) ProtocolsHolder.INSTANCE.loader)).anyMatch((Listener) new KeyValueDiffer()))) {
                continue;
            } else {
                Listener lookup = (Listener) ((ByteList) deviceList4).asFunction();
                ByteList current = invoker.selectedRows();
                // The current selection is resolved against the old list before the new one is
                // published, because afterwards indices refer to the new list.
                Option prevMatched = ((PairCombiner) current.combine((Listener) new IndexLookup(lookup), ProtocolsHolder.INSTANCE.loader)).find();
                Option matchData;
                if (!prevMatched.isEmpty()) {
                    EmulatedDevice holder = (EmulatedDevice) prevMatched.get();
                    matchData = new Description(new Pair2(holder.getName(), holder.getDescription()));
                } else {
                    matchData = NoneValue.instance;
                }
                ValueList newList = deviceList5;
                invoker.post((CollectionView2) newList);
                SelectionHandler matcher = new SelectionHandler(this, invoker, (CollectionView2) newList);
                // Keep the previously selected adapter selected in the refreshed list
                if (!matchData.isEmpty()) {
                    Pair2 data = (Pair2) matchData.get();
                    // Matching by name and description follows the adapter even if its position
                    // moves. If the adapter is gone, no index is published.
                    int preservedIndex = newList.indexOfLast(new PairMatchPredicate(matcher, data));
                    if (preservedIndex != -1) {
                        invoker.postBytes((ByteList) ProtocolsHolder.INSTANCE.listOf(CoreConfig.ofInts(new int[]{preservedIndex})));
                    }
                }
                // The new snapshot becomes the comparison base for the next poll.
                deviceList4 = newList;
            }
        }
    }
}
