/*
 * Map view over the JVM system properties in which every access is guarded against
 * AccessControlException. Reads go through readProperties, which wraps the result in a
 * Description, or returns NoneValue when access is denied. Denied writes and removals are silently
 * skipped, and the mutators return this same map.
 */
package app.obd;

import java.security.AccessControlException;

public final class SystemPropertiesMap extends AbstractSignalNode {
    public static Option readProperties(FontHintsBase reader) {
        try {
            return new Description(reader.call());
        } catch (AccessControlException e) {
            return NoneValue.INSTANCE;
        }
    }

    @Override
    public final ImmutableHashMap iterator() {
        Option result = readProperties(new SystemPropertyReader());
        // When the properties cannot be read, the StoreHolder store is iterated instead.
        return (ImmutableHashMap) (result.isEmpty() ? StoreHolder.INSTANCE.store : result.get());
    }

    @Override
    public final ItemSink withValue(Object value) {
        return (ItemSink) this.setEntry((Pair2) value);
    }

    @Override
    public final FontHints setEntry(Pair2 entry) {
        try {
            System.setProperty((String) entry.first(), (String) entry.second());
        } catch (AccessControlException e) {
            // not permitted by the security manager; ignored
        }

        return this;
    }

    @Override
    public final FontHints removeEntry(Object key) {
        try {
            System.clearProperty((String) key);
        } catch (AccessControlException e) {
            // not permitted by the security manager; ignored
        }

        return this;
    }

    @Override
    public final boolean contains(Object key) {
        Option found;
        try {
            // Denied access counts as not present, so contains returns false rather than throwing.
            found = new Description(!(this.get((String) key).isEmpty()));
        } catch (AccessControlException e) {
            found = NoneValue.INSTANCE;
        }
        return !(found.isEmpty()) && NumberUtils.toBoolean(found.get());
    }

    @Override
    public final Option get(Object key) {
        Option result = readProperties(new SystemPropertySupplier((String) key));
        // Unwraps the nested Option: a denied read gives NoneValue, and otherwise the supplier's
        // own Option is returned.
        return (result.isEmpty()) ? NoneValue.INSTANCE : (Option) result.get();
    }

    @Override
    public final Object defaultValue(Object key) {
        return null;
    }

    @Override
    public final FontHints copy() {
        // The copy is a new view over the same process-wide system properties, so changes made
        // through either one are visible in both.
        return new SystemPropertiesMap();
    }
}
