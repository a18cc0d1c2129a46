/*
 * Maps a numeric index to a ParameterEntry from the source parameter's entries, creating and
 * storing the entry when the index is absent.
 */
package app.obd;

import java.io.Serializable;

/**
 * Получение (или создание) элемента по числовому индексу
 */
public final class IndexedLookup extends AbstractFunction implements Serializable {
    public final EnumParameter source;

    public IndexedLookup(EnumParameter source) {
        this.source = source;
        super();
    }

    @Override
    public Object apply(Object index) {
        int id = NumberUtils.toInt(index);
        ValueMap entries = this.source.entries;
        // The index is converted to an int first, so the map key is always an Integer.
        // EntryFactory(id) supplies the entry only through getOrElseUpdate.
        return (ParameterEntry) ((AbstractReadOnlyMap) entries).getOrElseUpdate(Integer.valueOf(id), new EntryFactory(id));
    }
}
