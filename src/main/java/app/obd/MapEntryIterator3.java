/*
 * Iterates the entries of a PropertiesWrapper's properties map and returns each as a Pair2 of key
 * and value cast to String.
 */
package app.obd;

import java.util.Map;

public final class MapEntryIterator3 extends Iterator {
    public final java.util.Iterator entries;

    public MapEntryIterator3(PropertiesWrapper propertiesWrapper) {
        this.entries = propertiesWrapper.properties.entrySet().iterator();
    }

    @Override
    public final boolean hasNext() {
        return this.entries.hasNext();
    }

    @Override
    public final Object next() {
        // A key or value that is not a String throws ClassCastException here.
        Map.Entry entry = (Map.Entry) this.entries.next();
        return new Pair2(
                (String) entry.getKey(),
                (String) entry.getValue()
        );
    }
}
