/*
 * Adapts a ValueTransform to the function interface by casting the input to FrameCode and
 * returning the transform's result.
 */
package app.obd;

import java.io.Serializable;

public final class ResultMapper extends AbstractFunction implements Serializable {
    public final ValueTransform mapper;

    public final Object apply(Object obj) {
        return this.mapper.transform((FrameCode) obj);
    }

    public ResultMapper(ValueTransform mapper) {
        this.mapper = mapper;
    }
}
