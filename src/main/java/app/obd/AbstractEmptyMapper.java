/*
 * Query base whose readEmpty returns the shared empty option for any reference.
 */
package app.obd;

public abstract class AbstractEmptyMapper extends AbstractQuery {

    public Option readEmpty(KeyedBytes ref) {
        return NoneValue.instance;
    }

    public AbstractEmptyMapper(LocalizedText text) {
        super(text);
    }
}
