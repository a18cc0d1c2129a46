/*
 * Converts its argument to an int and passes it, together with an empty option, to compare on the
 * target decoder's sink. apply returns Unit, and accept skips the conversion.
 */
package app.obd;

import java.io.Serializable;

public final class IntSink extends ValueSetterBase implements Serializable {
    public final ResponseDecoder target;

    public IntSink(ResponseDecoder target) {
        super();
        this.target = target;
    }

    public final void accept(int value) {
        target.sink.compare(value, NoneValue.INSTANCE);
    }

    @Override
    public final Object apply(Object value) {
        accept(NumberUtils.toInt(value));
        return Unit.INSTANCE;
    }
}
