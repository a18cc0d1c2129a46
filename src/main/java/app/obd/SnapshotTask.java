/*
 * Builds a two-column picker whose rows come from pairs of a telemetry reading and a flag option.
 * `run` takes the owner from the stored option and maps the scheduler's dispatcher through
 * `SourceMapper` and then `MapLookupFunction`. It splits the result with `ContainsFilter2` and
 * posts the rows with the partition's second part ahead of its first. It then posts the index of
 * the current selection when the scheduler's result holds one. `rowFor` turns each pair into a
 * name cell and a range cell that share one flag.
 */
package app.obd;

// Picker that lists readings with their localized value ranges and marks the current selection.
public final class SnapshotTask extends ListPicker {

    public final ByteList byteList;
    public final TaskScheduler scheduler;
    public final Option option;

    /**
     * The header texts are read from `labels.current` once, here, so the column list keeps the
     * wording in effect at construction.
     */
    public SnapshotTask(TaskScheduler scheduler, Option job, String header, ByteList options) {
        super(header, "OK", options, NoneValue.instance);
        // The bare `getClass()` calls on singletons do nothing except throw `NullPointerException`
        // if the instance is null.
        RegistryHolder.INSTANCE.getClass();
        this.scheduler = scheduler;
        this.option = job;
        ListBuilder3 listBuilder = ProtocolsHolder.INSTANCE;
        CoreConfig config = CoreConfig.instance;
        Labels2 labels = Labels2.instance;
        String nameText = labels.current.getControlNameText();
        String typeText = labels.current.getControlTypeText();
        String[] headers = new String[2];
        headers[0] = nameText;
        headers[1] = typeText;
        config.getClass();
        // Column order is name text, then type text. `buildValue` returns this same list on every
        // call.
        this.byteList = (ByteList) listBuilder.listOf(CoreConfig.ofArray(headers));
    }

    @Override
    public final ByteList buildValue() {
        return byteList;
    }

    @Override
    public final void run(SwingInvoker invoker) {
        Option option = this.option;
        PositionReadAction action = new PositionReadAction(this, invoker);
        // An empty option posts nothing at all, neither rows nor a selection.
        if (!option.isEmpty()) {
            Owner owner = (Owner) option.get();
            PidStreamProvider provider = PidStreamProvider.INSTANCE;
            // Both mapping steps use the provider's store as the loader and receive the same
            // action and owner.
            CollectionView2 mapped = (CollectionView2) scheduler.dispatcher.combine(new SourceMapper(action, owner), provider.store);
            CollectionView2 looked = (CollectionView2) mapped.mapWith(new MapLookupFunction(action, owner), provider.store);
            Pair2 parts = looked.splitBy(new ContainsFilter2());
            Object firstPart = parts.firstValue;
            Object secondPart = parts.secondValue;
            CollectionView2 matching = (CollectionView2) firstPart;
            // The partition's second part comes first and its first part is appended after it,
            // which fixes the row order shown.
            CollectionView2 items = (CollectionView2) ((CollectionView2) secondPart).combine((ValueCollection) matching, (Loader) provider.store);
            ValueList list = items;
            // Rows are posted before the selection, so the index computed below refers to the list
            // just posted.
            invoker.post(items);
            Option selected = scheduler.result;
            // A `None` result leaves the picker without a selected row.
            if (NoneValue.instance.equals(selected)) {
                return;
            }
            if (selected instanceof Description) {
                Description current = (Description) selected;
                // `indexOfLast` picks the later duplicate. For rows `[a, b, a]` with `current`
                // matching `a`, the index is 2.
                int index = list.indexOfLast(new FieldEqualsPredicate(current));
                // When no row matches, no selection is posted.
                if (index != -1) {
                    ListBuilder3 listBuilder = ProtocolsHolder.INSTANCE;
                    CoreConfig coreConfig = CoreConfig.instance;
                    int[] indices = new int[1];
                    indices[0] = index;
                    coreConfig.getClass();
                    invoker.postBytes((ByteList) listBuilder.listOf(CoreConfig.ofInts(indices)));
                    return;
                }
                return;
            }
            // Any result other than `None` or `Description` raises `LookupException`.
            throw new LookupException(selected);
        }
    }

    @Override
    public final Object[] rowFor(Object value) {
        Pair2 pair = (Pair2) value;
        if (pair != null) {
            Object firstPart = pair.getFirst();
            Object secondPart = pair.getSecond();
            TelemetryReading telemetryReading = (TelemetryReading) firstPart;
            Option flags = (Option) secondPart;
            telemetryReading.getClass();
            Labels2 labels = Labels2.instance;
            String name = labels.localize(telemetryReading.getUnit().getInfo());
            // The `PlusSymbol` flag becomes the same boolean on both cells of the row.
            boolean generatedOrCached = flags.contains(PlusSymbol.INSTANCE);
            String range;
            // The `DashValue` flag wins over the unit's kind, so such a row always shows the
            // unsupported text.
            if (flags.contains(DashValue.INSTANCE)) {
                range = labels.current.getUnsupportedText();
            } else {
                Described details = telemetryReading.getUnit();
                // The `instanceof` checks run in this order, so a unit matching several types gets
                // the first matching text.
                if (details instanceof ToggleBase) {
                    range = labels.current.getOnText();
                } else if (details instanceof OnOffSwitch) {
                    range = labels.current.getOnOffText();
                } else if (details instanceof ParameterBase) {
                    ParameterBase parameter = (ParameterBase) details;
                    UiStrings strings = labels.current;
                    int minValue = parameter.getMinValue();
                    int maxValue = parameter.getMaxValue();
                    String localized = labels.localize(parameter.getUnit());
                    strings.getClass();
                    // The range reads min, "..", max, then the localized unit name in parentheses.
                    // Min 0, max 255 and unit "V" give "0..255 (V)".
                    StringBuilder builder = new StringBuilder(16);
                    builder.append("");
                    builder.append(minValue);
                    builder.append("..");
                    builder.append(String.valueOf(maxValue));
                    builder.append(" (");
                    builder.append(String.valueOf(localized));
                    builder.append(")");
                    range = builder.toString();
                } else {
                    // A unit of any other kind shows "?".
                    range = "?";
                }
            }
            Singleton4.instance.getClass();
            // Each cell passes its text as both of the first two `ConfigEntry` arguments.
            ConfigEntry nameEntry = new ConfigEntry(name, name, generatedOrCached);
            ConfigEntry rangeEntry = new ConfigEntry(range, range, generatedOrCached);
            return new Object[]{nameEntry, rangeEntry};
        }
        // A null value raises `LookupException`.
        throw new LookupException(pair);
    }
}
