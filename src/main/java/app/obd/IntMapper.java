package app.obd;

import java.io.Serializable;

public final class IntMapper extends Expression implements Serializable {

    public final Converter3 mapper;
    public IntMapper(Converter3 mapper) {
        this.mapper = mapper;
    }

    /**
     * The argument is converted with NumberUtils.toInt before the conversion.
     */
    @Override
    public final Object apply(Object value) {
        int i = NumberUtils.toInt(value);
        return mapper.convertInt(i);
    }
}
