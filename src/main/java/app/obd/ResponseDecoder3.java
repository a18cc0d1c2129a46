/*
 * Asks an OBD-II module on CAN for several PIDs in one mode 01 request and gives the data bytes
 * of its answer, or None when it answers otherwise.
 */
package app.obd;

import java.io.Serializable;

public final class ResponseDecoder3 extends AbstractFunction implements Serializable {
    public final ProxyTransform transform;

    public ResponseDecoder3(ProxyTransform transform) {
        this.transform = transform;
    }

    @Override
    public final Object apply(Object pids) {
        Object reply = this.transform.apply(new ByteArrayAtom((byte[]) pids));
        return reply instanceof ByteArrayValue5 ? new Description(((ByteArrayValue5) reply).bytes) : NoneValue.instance;
    }
}
