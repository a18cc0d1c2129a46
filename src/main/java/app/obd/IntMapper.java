package app.obd;

import java.io.Serializable;

public final class IntMapper extends FunctionBase implements Serializable {

    public final IntLookup mapper;
    public IntMapper(IntLookup mapper) {
        this.mapper = mapper;
    }

    /**
     * The argument is converted with NumberUtils.toInt before the lookup.
     */
    @Override
    public final Object apply(Object value) {
        int i = NumberUtils.toInt(value);
        return mapper.apply(i);
    }
}
