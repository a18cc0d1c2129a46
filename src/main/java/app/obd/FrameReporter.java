/*
 * Reports a frame to a Swing event bridge according to the FrameCode it was built with. A negative
 * response passes its error code and localized label as context. A code compatible with the
 * bridge's handler goes to plain handle. Any other code is reported with no value and with its
 * text.
 */
package app.obd;

import java.io.Serializable;

public final class FrameReporter extends AbstractFunction implements Serializable {
    public final SwingEventBridge bridge;
    public final FrameCode code;

    @Override
    @SuppressWarnings("unchecked")
    public Object apply(Object obj) {
        EmptyHolder3 frame = (EmptyHolder3)obj;
        final FrameCode frameCode = this.code;
        
        if (frameCode instanceof NegativeResponse) {
            NegativeResponse negativeResponse = (NegativeResponse) frameCode;
            // The byte error code is boxed and wrapped in a Description, so the context carries
            // both the raw code and the translated label.
            this.bridge.handleWithContext(frame, new Description(Byte.valueOf(negativeResponse.errorCode)),
                    Labels2.instance.localize(negativeResponse.errorInfo.label));
        } else if (frameCode.isCompatibleWith(this.bridge.handler)) {
            this.bridge.handle(frame);
        } else {
            this.bridge.handleWithContext(frame, NoneValue.instance, frameCode.toString());
        }
        return Unit.INSTANCE;
    }

    public FrameReporter(SwingEventBridge eventBridge, FrameCode frameCode) {
        this.bridge = eventBridge;
        this.code = frameCode;
    }
}
