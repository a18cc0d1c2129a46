/*
 * Three-argument callback that casts its arguments to a reading, a frame code and an option, then
 * passes them, with the stored context first, to the updater of the handler's source. It returns
 * Unit.INSTANCE, and arguments of other types fail with ClassCastException.
 */
package app.obd;

import java.io.Serializable;

public final class EventConsumer extends AbstractFunction2 implements Serializable {
    public final PositionReadAction handler;
    public final Owner context;

    public EventConsumer(PositionReadAction handler, Owner context) {
        super();
        this.handler = handler;
        this.context = context;
    }

    public final Object invoke(Object readingObject, Object frameObject, Serializable optionObject) {
        TelemetryReading reading = (TelemetryReading) readingObject;
        FrameCode frame = (FrameCode) frameObject;
        Option option = (Option) optionObject;
        PositionReadAction handler = this.handler;
        Owner context = this.context;
        handler.source.updater.update(context, reading, frame, option);
        return Unit.INSTANCE;
    }
}
