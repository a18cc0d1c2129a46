package app.obd;

import java.io.Serializable;

/**
 * Ленивое разрешение ключа: значение берётся из {@link ValueSource3 источника}
 * по {@link KeyRef ключу} при вызове {@link #call()}.
 */
public final class DeferredLookup extends FontHintsBase implements Serializable {

    /** Источник, в котором ищется ключ. */
    public final ValueSource3 source;

    /** Ключ для поиска в источнике. */
    public final KeyRef key;

    public DeferredLookup(ValueSource3 source, KeyRef key) {
        super();
        this.source = source;
        this.key = key;
    }

    /** Разрешить значение по ключу. */
    @Override
    public final Object call() {
        // Looked up on every call and never cached, so later changes in the source's defaults show
        // through.
        ByteList defaults = source.defaults();
        return defaults.get(key);
    }
}
