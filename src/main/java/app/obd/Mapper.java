package app.obd;

/**
 * A function over a text's chars, called as map by flatMap, filterNot and the mapped view.
 */
public interface Mapper extends Listener {
    default Object map(Object element) {
        return apply(element);
    }
}
