package app.obd;

/**
 * Hands each char of a text to a CharMapper, as the element function of a map over the text.
 */
public final class MapperAdapter extends AbstractFunction {
    public final CharMapper mapper;

    public MapperAdapter(CharMapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public Object apply(Object element) {
        return mapper.apply(element);
    }
}
