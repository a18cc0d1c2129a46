package app.obd;

import java.io.Serializable;

public final class SetValueFunction extends AbstractFunction implements Serializable {
    public final ObjectWrapper2 target;

    public SetValueFunction(ObjectWrapper2 target) {
        this.target = target;
    }

    @Override
    public final Object apply(Object value) {
        target.value = (Description) value;
        return Unit.INSTANCE;
    }
}
