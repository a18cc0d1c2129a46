/*
 * Stores a LocalizedText made from both labels under the key in the map and returns next, boxed as
 * an Integer.
 */
package app.obd;

public abstract class PropertyAdder {
    
    public static Integer putEntry(String label, String localizedLabel, ChainedHashMap map, Integer key, int next) {
        map.put(key, new LocalizedText(label, localizedLabel));
        return next;
    }
}
