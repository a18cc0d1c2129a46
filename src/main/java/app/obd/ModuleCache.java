/*
 * Process-wide cache with three uses: it loads on first use, answers protocol lookups, and saves
 * entries and values. Its constructor runs ModuleLoader to fill a holder and falls back to a new
 * DefaultContext when nothing was loaded. lookup reads the second part of the NumericSource, and
 * saveEntry and saveValue write the third and fourth parts. Each of these locks on its own part.
 * Both save methods then rewrite the settings file through SettingsFileWriter. Load and save
 * failures are printed and otherwise ignored, so the in-memory cache stays usable.
 */
package app.obd;

public final class ModuleCache {
    public static ModuleCache instance = null;

    static {
        new ModuleCache();
    }

    public final NumericSource cache;

    public ModuleCache() {
        instance = this;
        ProtocolConstants.INSTANCE.getClass();
        // The holder starts as NoneValue.instance, so a loader that throws or sets nothing leaves
        // an empty Option behind.
        ObjectWrapper2 cacheHolder = new ObjectWrapper2(NoneValue.instance);
        FontHintsBase loader = new ModuleLoader(cacheHolder);
        try {
            loader.run();
        } catch (Throwable throwable) {
            CoreConfig config = CoreConfig.instance;
            StringInterpolation message = new StringInterpolation(CoreConfig.ofArray(new String[]{"ModuleCache ", " (ignore): ", ""}));
            CoreConfig config2 = CoreConfig.instance;
            String prefix = throwable.toString();
            Object[] objArray = new Object[2];
            objArray[0] = "loading cache";
            objArray[1] = prefix;
            // The template parts join around the two arguments, giving for example "ModuleCache
            // loading cache (ignore): " followed by the throwable's text.
            String message2 = message.interpolate(CoreConfig.toPayload(objArray));
            StdConsole console = StdConsole.instance;
            console.println2(message2);
        }
        Option asData = (Option) cacheHolder.value;
        // A non-empty Option supplies the loaded source; otherwise a fresh DefaultContext becomes
        // the cache.
        this.cache = (NumericSource) (!asData.isEmpty() ? asData.get() : new DefaultContext());
    }

    public final SerialProtocol lookup(SignalDefinition vehicle) {
        ObservableStore selector = this.cache.getSecond();
        CoreConfig symbol = CoreConfig.instance;
        Owner key = vehicle.getResolvedTable().createKind();
        key.resolveHandle();
        Option metadata = key.getUnit();
        // The owner's unit is read before the lock, but the match and table read run while holding
        // the selector's monitor.
        synchronized (selector) {
            StoreBackend table = selector.entries;
            if (!(metadata instanceof Description)) {
                if (NoneValue.instance.equals(metadata)) {
                    // No unit means no protocol, and the empty collection is returned. Any Option
                    // shape other than Description or None throws LookupException.
                    return DefaultSentinel.instance;
                }
                throw new LookupException(metadata);
            }
            Description present = (Description) metadata;
            Option found = table.entries.get(present.value);
            Object result;
            if (found instanceof Description) {
                result = ((Description) found).value;
            } else {
                if (!NoneValue.instance.equals(found)) {
                    throw new LookupException(found);
                }
                // A unit with no table entry also yields the empty collection, so callers never
                // see null.
                result = DefaultSentinel.instance;
            }
            return (SerialProtocol) result;
        }
    }

    public final void saveEntry(PortUnsupportedControl entry, UnsignedByteBase data, BaudRate vehicle) {
        Connector destination = this.cache.getThird();
        synchronized (destination) {
            // get the per-name map, creating it on first use
            ChainedHashMap map = destination.source;
            // Entries are grouped by their key string, and each group is a map keyed by the data
            // descriptor's short code.
            String name = entry.describe();
            int index = ChainedHashOps.indexFor(map, BigIntFactory.hashOf(name));
            KeyValueNode found = (KeyValueNode) map.table[index];
            while (found != null && !ChainedHashOps.equalsValue(found.key, name)) {
                found = (KeyValueNode) found.next;
            }
            Object value;
            if (found == null) {
                KeyValueNode created = new KeyValueNode(name, new ChainedHashMap());
                int size = map.size;
                if (size >= map.threshold) {
                    ChainedHashOps.insertEntry(map, created, ChainedHashOps.indexFor(map, BigIntFactory.hashOf(name)));
                } else {
                    created.next = (KeyValueNode) map.table[index];
                    map.table[index] = created;
                    map.size = size + 1;
                    ChainedHashOps.incrementCounter(map, index);
                }
                value = created.value;
            } else {
                value = found.value;
            }
            FontHints codes = (FontHints) value;
            short code = data.createIterator().getCode();
            // computeValue gets or creates, through a new Factory, the list for the code; vehicle
            // is taken out of it and put back in front, so the last one that worked comes first.
            ByteList encoder = (ByteList) ((PairCombiner) codes.computeValue(Short.valueOf(code), new Factory())).filterNot(new EqualsPredicate(vehicle));
            // The code's slot is replaced with the vehicle encoded against ProtocolsHolder's
            // model.
            codes.putPair(Short.valueOf(code), encoder.encode(vehicle, ProtocolsHolder.INSTANCE.model));
        }
        NumericSource context = this.cache;
        ProtocolConstants.INSTANCE.getClass();
        ModuleCache cache = ModuleCache.instance;
        // The file is written after the lock is released, so another thread may change the cache
        // during the write.
        SettingsFileWriter writer = new SettingsFileWriter(context);
        cache.getClass();
        try {
            writer.run();
        } catch (Throwable throwable) {
            CoreConfig config = CoreConfig.instance;
            StringInterpolation message = new StringInterpolation(CoreConfig.ofArray(
                    new String[]{"ModuleCache ", " (ignore): ", ""}));

            CoreConfig config2 = CoreConfig.instance;
            String prefix = throwable.toString();
            Object[] objArray = new Object[2];
            objArray[0] = "saving cache";
            objArray[1] = prefix;

            String message2 = message.interpolate(
                    CoreConfig.toPayload(objArray)
            );

            StdConsole console = StdConsole.instance;
            console.println2(message2);
        }
    }

    public final void saveValue(Owner key, Described controller, BaseCode data) {
        MapSerializer selector = this.cache.getFourth();
        synchronized (selector) {
            Option optName = key.getUnit();
            // A key with no unit stores nothing, yet the settings file below is still rewritten.
            if (!optName.isEmpty()) {
                String name = (String) optName.get();
                // get the per-name map, creating it on first use
                ChainedHashMap map = selector.map;
                int index = ChainedHashOps.indexFor(map, BigIntFactory.hashOf(name));
                KeyValueNode found = (KeyValueNode) map.table[index];
                while (found != null && !ChainedHashOps.equalsValue(found.key, name)) {
                    found = (KeyValueNode) found.next;
                }
                Object value;
                if (found == null) {
                    KeyValueNode created = new KeyValueNode(name, new ChainedHashMap());
                    int size = map.size;
                    if (size >= map.threshold) {
                        ChainedHashOps.insertEntry(map, created, ChainedHashOps.indexFor(map, BigIntFactory.hashOf(name)));
                    } else {
                        created.next = (KeyValueNode) map.table[index];
                        map.table[index] = created;
                        map.size = size + 1;
                        ChainedHashOps.incrementCounter(map, index);
                    }
                    value = created.value;
                } else {
                    value = found.value;
                }
                ((ChainedHashMap) value).put(
                        Integer.valueOf(controller.getCode()),
                        data
                );
            }
        }

        NumericSource source = this.cache;
        ProtocolConstants.INSTANCE.getClass();
        ModuleCache moduleCache = ModuleCache.instance;
        SettingsFileWriter writer = new SettingsFileWriter(source);

        moduleCache.getClass();

        // Failures are reported as "ModuleCache saving cache (ignore): " plus the throwable's
        // text, and the method returns normally.
        try {
            writer.run();
        } catch (Throwable throwable) {

            CoreConfig config = CoreConfig.instance;

            StringInterpolation message = new StringInterpolation(
                    CoreConfig.ofArray(
                            new String[]{
                                    "ModuleCache ",
                                    " (ignore): ",
                                    ""
                            }
                    )
            );

            CoreConfig config2 = CoreConfig.instance;

            String prefix = throwable.toString();

            Object[] objArray = new Object[2];
            objArray[0] = "saving cache";
            objArray[1] = prefix;

            String message2 =
                    message.interpolate(
                            CoreConfig.toPayload(objArray)
                    );

            StdConsole console = StdConsole.instance;
            console.println2(message2);
        }
    }
}
