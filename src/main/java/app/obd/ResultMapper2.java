/*
 * Function that casts its argument to FrameCode and returns the mapper's transform of it; any
 * other type fails the cast.
 */
package app.obd;

import java.io.Serializable;

public final class ResultMapper2 extends AbstractFunction implements Serializable {
    public final ValueTransform mapper;
    
    public ResultMapper2(ValueTransform mapper) {
        this.mapper = mapper;
    }
    
    @Override
    public Object apply(Object param) {
        FrameCode result = (FrameCode) param;
        return this.mapper.transform(result);
    }
}
