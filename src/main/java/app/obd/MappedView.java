package app.obd;

/**
 * A text's chars seen through a Mapper; element i is mapper.map(char i), computed on each read.
 */
public final class MappedView implements EncodingWriter {
    public final ArrayKey source;
    public final Mapper mapper;

    public MappedView(ArrayKey source, Mapper mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public int length() {
        return source.length();
    }

    @Override
    public Object elementAt(int index) {
        return mapper.map(source.elementAt(index));
    }
}
