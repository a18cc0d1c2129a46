/*
 * Builds a history picker dialog with five columns whose headers come from the current Labels2
 * texts. run gathers the rows. With fullScan set it takes them only from Sources; otherwise it
 * first reconciles the history cache with the saved-files directory once, then reads the filtered
 * saved files and appends the rows from Sources. The rows are then sorted, reversed and posted to
 * the pane. rowFor turns each DescribedValue into five cells. The constructor stores the header
 * labels in report, which buildValue returns.
 */
package app.obd;

import java.io.File;
import java.util.Date;

public final class DiagnosticsReport extends ListPicker {
    /**
     * When true, run takes rows only from Sources and never lists the saved directory.
     */
    public final boolean fullScan;
    /**
     * Column header labels, fixed once in the constructor and handed out unchanged by buildValue.
     */
    public final ByteList report;
    /**
     * The dialog title is the current locale's history text; the other lines only touch holder
     * singletons.
     */
    private static String title() {
        String label = Labels2.INSTANCE.current.getHistoryText();
        CoreConfig.INSTANCE.getClass();
        RegistryHolder.INSTANCE.getClass();
        ProtocolsHolder.INSTANCE.getClass();
        return label;
    }
    /**
     * Supplies EmptyList as the picker's initial items for the super constructor; rows arrive
     * later through run.
     */
    private static ByteList emptyList() {
        EmptyList emptyList = EmptyList.INSTANCE;
        emptyList.isEmpty();
        return emptyList;
    }
    @Override
    public Object[] defaultArgs() {
        // Five placeholders, one for each cell that rowFor returns.
        return new Object[]{"...", "...", "...", "...", "..."};
    }
    @Override
    public ByteList buildValue() {
        return this.report;
    }
    @Override
    public void run(SwingInvoker pane) {
        ListBuilder builder;
        if (this.fullScan) {
            builder = Sources.INSTANCE.source();
        } else {
            DateTimeFormatHolder.instance.getClass();
            HistoryPreferences cache = HistoryPreferences.instance;
            // the cache is checked against the stored files once
            if (!cache.ready) {
                // The second test inside the lock keeps two threads from both reconciling the
                // cache.
                synchronized (cache) {
                    if (!cache.ready) {
                        CoreConfig coreConfig = CoreConfig.instance;
                        // listFiles gives null when the directory is missing or unreadable, so the
                        // array then comes from the File adapter's valueAt(0) instead.
                        File[] listFiles = AppDirs.instance.savedDir.listFiles();
                        if (listFiles == null) {
                            Formats factory = Formats.INSTANCE;
                            Pid adapter = TypeAdapterRegistry.INSTANCE.adapterFor(File.class);
                            factory.getClass();
                            listFiles = (File[]) adapter.valueAt(0);
                        } else {
                            coreConfig.getClass();
                            // Otherwise the listing is passed through SavedFileFilter, and the
                            // surviving files are read back from the sink as an array.
                            ArrayBackedList files = new ArrayBackedList(listFiles);
                            SavedFileFilter accumulator = new SavedFileFilter();
                            ItemSink sink = files.sink();
                            files.forEach(new ConditionalFunction(accumulator, false, sink));
                            listFiles = (File[]) ((ObjectArrayBuilder) sink).getValue();
                        }
                        coreConfig.getClass();
                        ArrayBackedList list = new ArrayBackedList(listFiles);
                        Formats factory = Formats.INSTANCE;
                        Pid stringAdapter = TypeAdapterRegistry.INSTANCE.adapterFor(String.class);
                        factory.getClass();
                        PrimitiveDecoderFactory.instance.getClass();
                        // Collects the name of each remaining file into an array sized to the
                        // list.
                        ItemSink names = PrimitiveDecoderFactory.createDecoder(stringAdapter);
                        SizeWriter.writeSize(names, list);
                        int length = list.length();
                        for (int i = 0; i < length; i++) {
                            File file = (File) list.get(i);
                            names.withValue(file.getName());
                        }
                        Object[] fileNames = (Object[]) names.getValue();
                        // Each key the cache holds is passed to a CacheEvictor built over the
                        // current file names.
                        String[] keys = cache.savedKeys();
                        CacheEvictor evictor = new CacheEvictor(fileNames);
                        CoreConfig.INSTANCE.getClass();
                        int keyCount = keys.length;
                        for (int i2 = 0; i2 < keyCount; i2++) {
                            CoreConfig.INSTANCE.getClass();
                            evictor.add(keys[i2]);
                        }
                        // Set only after the loop, so an exception above leaves ready false and
                        // the check runs again on the next call.
                        cache.ready = true;
                    }
                }
            }

            // The directory is listed again outside the one-time block, so each run sees files
            // added since the cache check.
            builder = new ObjectArrayBuffer(16);
            CoreConfig coreConfig = CoreConfig.instance;
            File[] listFiles = AppDirs.instance.savedDir.listFiles();
            if (listFiles == null) {
                Formats factory = Formats.INSTANCE;
                Pid adapter = TypeAdapterRegistry.INSTANCE.adapterFor(File.class);
                factory.getClass();
                listFiles = (File[]) adapter.valueAt(0);
            } else {
                coreConfig.getClass();
                ArrayBackedList files = new ArrayBackedList(listFiles);
                SavedFileFilter accumulator = new SavedFileFilter();
                ItemSink sink = files.sink();
                files.forEach(new ConditionalFunction(accumulator, false, sink));
                listFiles = (File[]) ((ObjectArrayBuilder) sink).getValue();
            }
            coreConfig.getClass();
            // Each filtered file goes through FileSink, which writes into builder; the rows from
            // Sources are appended after the saved-file rows.
            FileSink helper = new FileSink((ObjectArrayBuffer) builder);
            CoreConfig.INSTANCE.getClass();
            int length2 = listFiles.length;
            for (int i = 0; i < length2; i++) {
                CoreConfig.INSTANCE.getClass();
                helper.apply(listFiles[i]);
            }
            ((ObjectArrayBuffer) builder).addAll((ElementSource) Sources.INSTANCE.source());
        }
        // ValuePairMapper maps each row to a pair, and PairComparator compares those pairs using
        // TimestampComparator for both components.
        ValuePairMapper mapper = new ValuePairMapper();
        CoreConfig orderings = CoreConfig.INSTANCE;
        TimestampComparator comparator = TimestampComparator.INSTANCE;
        orderings.getClass();
        // Both pair components are ordered by TimestampComparator, so ordering follows their
        // numeric long values; the list shows the newest history first.
        pane.post((CollectionView2) ((ListBuilder) builder.sortedBy(mapper, new PairComparator(comparator, comparator))).reversed());
    }
    /**
     * Builds the five cells for one history entry; every cell takes the entry's editable flag.
     */
    @Override
    public Object[] rowFor(Object obj) {
        DescribedValue described = (DescribedValue) obj;

        Labels2 labels = Labels2.INSTANCE;
        // Integer division drops the remainder, so an endTime of 90500 is passed to formatDuration
        // as 90.
        String label = labels.localize(DurationFormatter.instance.formatDuration(described.getSpec().endTime / 1000L));
        boolean editable = described.isEditable();

        // Initial capacity shared by the string builders below.
        int i = 16;
        StringBuilder stringBuilder = StringBuilders.create("", i);

        String str;
        Option specLabel = described.getSpec().first;
        // When the spec has a first label, the long text is prefixed with a piece built from that
        // label and ': '; otherwise nothing is prefixed.
        if (!specLabel.isEmpty()) {
            str = StringAppender.appendString(": ", StringBuilders.newBuilder("", i).append((String) specLabel.get()));
        } else {
            str = "";
        }

        stringBuilder.append(str);
        // String.valueOf writes the text null for a null long name instead of throwing.
        stringBuilder.append(String.valueOf(described.getLongName()));

        String longText = stringBuilder.toString();

        DateTimeFormatHolder dateTimeFormatHolder = DateTimeFormatHolder.instance;
        long timestamp = described.getSpec().startTime;

        // java.util.Date reads startTime as epoch milliseconds; the shared date-time format turns
        // it into the date cell text.
        String format = dateTimeFormatHolder.dateTimeFormat.format(new Date(timestamp));

        UnitDefs unitDefs = UnitDefs.INSTANCE;

        ConfigEntry dateCell = new ConfigEntry(format, format, editable);

        String name = described.getSpec().kind.getLabel();
        String code = described.getSpec().kind.getDescription();
        ConfigEntry unitCell = new ConfigEntry(name, code, editable);

        String source = described.getSpec().label;
        ConfigEntry sourceCell = new ConfigEntry(source, source, editable);

        StringBuilder stampsBuilder = StringBuilders.create("", i);
        // The count text is the spec index followed by ' stamps', for example '42 stamps'; the
        // cell's first value is the formatted duration.
        stampsBuilder.append(described.getSpec().index);
        stampsBuilder.append(" stamps");

        ConfigEntry countCell = new ConfigEntry(label, stampsBuilder.toString(), editable);
        String shortName = described.getShortName();
        // The name cell pairs the short name with the long text built above.
        ConfigEntry nameCell = new ConfigEntry(shortName, longText, editable);

        return new Object[]{dateCell, unitCell, sourceCell, countCell, nameCell};
    }
    /**
     * The super call gets the title, the text OK, an empty item list and NoneValue; headers are
     * built after fullScan is stored.
     */
    public DiagnosticsReport(boolean fullScan) {
        super(title(), "OK", emptyList(), NoneValue.INSTANCE);
        this.fullScan = fullScan;

        Labels2 labels = Labels2.INSTANCE;
        CoreConfig coreConfig = CoreConfig.instance;
        String head = labels.current.getTimeText();
        String str = labels.current.getModuleHistoryText();
        String str2 = labels.current.getTitleHistoryText();
        String str3 = labels.current.getDurationText();
        String str4 = labels.current.getSourceText();
        coreConfig.getClass();
        // Five headers, matching the five placeholders in defaultArgs and the five cells from
        // rowFor.
        this.report = (ByteList) ProtocolsHolder.INSTANCE.listOf(CoreConfig.ofArray(new String[]{head, str, str2, str3, str4}));

    }
}
