/*
 * Callback that takes a ByteList, sets the shared flag to true and passes every element to an
 * ArkCreator built with this object, so it holds source, listeners, flag and callback.
 */
package app.obd;

import java.io.Serializable;

public final class SubscribeFunction extends AbstractFunction implements Serializable {
    public final DeferredSequence source;
    public final ObjectArrayBuffer listeners;
    public final BooleanHolder flag;
    public final Enumeration2 callback;

    public SubscribeFunction(DeferredSequence deferredSequence, ObjectArrayBuffer objectArrayBuffer, BooleanHolder booleanHolder, Enumeration2 enumeration2) {
        this.source = deferredSequence;
        this.listeners = objectArrayBuffer;
        this.flag = booleanHolder;
        this.callback = enumeration2;
    }


    @Override
    public final Object apply(Object obj) {
        ByteList it = (ByteList) obj;
        // The flag is raised before iteration, so it is true even for an empty list.
        this.flag.value = true;
        it.forEach(new ArkCreator(this));
        return Unit.INSTANCE;
    }
}
