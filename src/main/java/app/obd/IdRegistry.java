/*
 * Adds uppercase signal ids to a shared registry, rejecting duplicates and ids whose ECU list
 * lacks the given version. register checks for an existing entry, then the ECU assertion, and only
 * then stores a new Signal and fills it with values.
 */
package app.obd;

public final class IdRegistry {
    public static IdRegistry instance = new IdRegistry();

    public IdRegistry() {
        instance = this;
    }

    public static void register(String key, ProtocolType protocol, ObjectArrayWrapper values, String version, ChainedHashMap registry) {
        // Keys are uppercased before any lookup, so ids that differ only in case count as
        // duplicates.
        String upper = key.toUpperCase();
        if (!registry.contains(upper)) {
            CoreConfig config = CoreConfig.instance;
            Seq2 ecus = EcuRegistry.instance.ecus(new Description(upper));
            if (!ecus.contains(new ModuleType(version))) {
                String msg = StringAppender.appendString(upper, StringBuilders.createBuilder("assertion failed: ", 16));
                throw new AssertionError(msg);
            }
            Signal entry = new Signal(upper, protocol, version);
            registry.put(upper, entry);
            entry.addAll(values);
        } else {
            StringBuilder msg = StringBuilders.createBuilder("Already defined id ", 16);
            msg.append(String.valueOf(upper));
            String finalMsg = msg.toString();
            Messages.instance.getClass();
            throw new RuntimeException(finalMsg);
        }
    }
}
