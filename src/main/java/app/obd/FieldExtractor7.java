/*
 * Projects a ParameterDescriptor to its data field; an argument of any other type fails with
 * ClassCastException.
 */
package app.obd;

import java.io.Serializable;

public final class FieldExtractor7 extends AbstractFunction implements Serializable {
    @Override
    public final Object apply(Object object) {
        ParameterDescriptor parameterDescriptor = (ParameterDescriptor) object;
        return parameterDescriptor.data;
    }
}
