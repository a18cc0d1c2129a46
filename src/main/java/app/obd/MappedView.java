package app.obd;

/**
 * A sequence seen through a function; element i is mapper applied to source element i, computed on
 * each read (map of a view, and a text's chars seen through a Mapper).
 */
public final class MappedView extends TransformedView implements EncodingWriter {
    public final CollectionView source;
    public final Function mapper;

    public MappedView(CollectionView source, Function mapper) {
        super(source);
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public int length() {
        return lengthOf(source);
    }

    @Override
    public Object valueAt(int index) {
        return mapper.apply(elementOf(source, index));
    }

    @Override
    public Object elementAt(int index) {
        return valueAt(index);
    }

    @Override
    public ElementIterator iterator() {
        return iteratorOf(source).map(mapper);
    }

    @Override
    public void forEach(Function f) {
        ImmutableHashMap it = iteratorOf(source);
        while (it.hasNext()) {
            f.apply(mapper.apply(it.next()));
        }
    }

    @Override
    public String viewIdentifier() {
        return "M";
    }
}
