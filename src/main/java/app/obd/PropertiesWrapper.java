/*
 * Adapts a java.util.Properties table to the map interfaces. get turns a missing key into
 * NoneValue and a hit into a Description of the String. putPair, addPair, withValue and removeKey
 * change the wrapped table in place and return this. clone, appendItem and appendPair instead work
 * on a new wrapper from firstEntry, filled by addAll(this). The product methods expose the table
 * as the only element.
 */
package app.obd;

import java.io.Serializable;
import java.util.Properties;

public final class PropertiesWrapper extends AbstractSignalNode implements ProductLike, Serializable {

    public final DesktopHintKeys factory;
    public final Properties properties;

    @Override
    public final int size() {
        return properties.size();
    }

    @Override
    public final ImmutableHashMap iterator() {
        return new PropertiesIterator(this);
    }

    @Override
    public final String productPrefix() {
        return "JPropertiesWrapper";
    }

    @Override
    public final int productArity() {
        return 1;
    }

    @Override
    public final Object productElement(int n) {
        switch (n) {
            // The wrapped Properties is the only product element, which matches productArity of 1.
            case 0: return properties;
            default: throw new IndexOutOfBoundsException(String.valueOf(n));
        }
    }

    @Override
    public final IndexIterator productIterator() {
        return new IndexIterator(this);
    }

    @Override
    public final MapView asWrapper() {
        return this;
    }

    @Override
    public final ByteList getRoot() {
        return asByteList();
    }

    @Override
    public final Object resolve(Function resolver) {
        return resolveWith(resolver);
    }

    @Override
    public final Object getValue() {
        return this;
    }

    @Override
    public final Object clone() {
        // firstEntry yields a wrapper with the same factory and an empty Properties, and addAll
        // fills it from this table.
        FontHints builder = (FontHints) ((ValueBuilder) ((GenericMap) this).firstEntry()).addAll(this);
        return builder;
    }

    @Override
    public final CalibrationSource appendItem(Object entry) {
        FontHints builder = (FontHints) ((ValueBuilder) ((GenericMap) this).firstEntry()).addAll(this);
        // The entry goes to removeKey on the copy, so this removes that key from the copy rather
        // than adding anything.
        return builder.removeKey(entry);
    }

    @Override
    public final CalibrationSource appendPair(Pair2 pair) {
        FontHints builder = (FontHints) ((ValueBuilder) ((GenericMap) this).firstEntry()).addAll(this);
        return builder.addPair(pair);
    }

    @Override
    public final CalibrationSource asCalibrationSource() {
        return this;
    }

    @Override
    public final FontHints firstEntry() {
        return new PropertiesWrapper(factory, new Properties());
    }

    @Override
    public final void putPair(Object key, Object value) {
        // The casts make non-String keys or values fail with ClassCastException, and Properties,
        // being a Hashtable, rejects null keys or values with NullPointerException.
        String k = (String) key;
        String v = (String) value;
        properties.put(k, v);
    }

    @Override
    public final FontHints removeKey(Object key) {
        String k = (String) key;
        properties.remove(k);
        return this;
    }

    @Override
    public final ItemSink withValue(Object value) {
        Pair2 p = (Pair2) value;
        // withValue and addPair skip the String casts, so any non-null object can enter the table
        // this way.
        properties.put(p.first(), p.second());
        return this;
    }

    @Override
    public final FontHints addPair(Pair2 pair) {
        properties.put(pair.first(), pair.second());
        return this;
    }

    @Override
    public final Option get(Object key) {
        String k = (String) key;
        Object result = properties.get(k);
        // Properties.get returns null for an absent key, which becomes NoneValue here.
        if (result == null) {
            return NoneValue.instance;
        } else {
            String s = (String) result;
            return new Description(s);
        }
    }

    public PropertiesWrapper(DesktopHintKeys factory, Properties properties) {
        this.properties = properties;
        // throw null raises a NullPointerException, and it does so after properties has already
        // been assigned.
        if (factory == null) {
            throw null;
        } else {
            this.factory = factory;
        }
    }

}
