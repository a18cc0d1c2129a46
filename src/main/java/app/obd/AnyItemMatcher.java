/*
 * Returns true as soon as any value in a ChainedHashMap matches a fresh FahrenheitCheck, stopping
 * the scan at the first match; an empty map gives false.
 */
package app.obd;

import java.io.Serializable;

public final class  AnyItemMatcher extends AbstractFunction implements Serializable {
    @Override
    public Object apply(Object obj) {
        ChainedHashMap elements = (ChainedHashMap) obj;
        KeyCollector keys = KeyCollector.INSTANCE;
        elements.getClass();

        ArrayIterator it = new ArrayIterator(elements);
        boolean exists = false;
        while (!exists && it.hasNext()) {
            FahrenheitCheck matcher = new FahrenheitCheck();
            Object commFilter = ((ValueItem) ((KeyValueNode) it.next()).value).getEntries().exists(matcher);
            exists = NumberUtils.toBoolean(commFilter);
        }
        return exists;
    }
}
