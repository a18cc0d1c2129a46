/*
 * Marker interface combining the matcher, sequence, list-builder, value-list and array-wrapper
 * contracts.
 */
package app.obd;

public interface ByteList extends Matcher, SequenceSource, ListBuilder, ValueList, ArrayWrapper {
    /** foreach (register under the callers' name). */
    default void forEach(Function action) {
        register(action);
    }

    /** headOption: the first element, when there is one. */
    default Option headOption() {
        return (Option) (isEmpty() ? NoneValue.INSTANCE : new Description(head()));
    }

    /** toArray with the element type, as the table models read their columns. */
    default Object toArray(Pid elementType) {
        return SeqUtils.toArray(this, elementType);
    }

    /** map with the loader's builder. */
    default Object mapWith(Function function, Loader loader) {
        return load(function, loader);
    }

    /** +: : the element, then these elements. */
    default Object encode(Object element, Loader loader) {
        ItemSink builder = loader.load(this);
        builder.withValue(element);
        builder.withConverter(this);
        return builder.getValue();
    }

    /** nonEmpty: at least one element. */
    default boolean nonEmpty() {
        return !isEmpty();
    }

    /** filter: the elements the predicate holds for, in a new collection of this kind. */
    default ByteList filter(Function predicate) {
        ItemSink accepted = newSink();
        forEach(new ConditionalFunction(predicate, false, accepted));
        return (ByteList) accepted.getValue();
    }
}
