/*
 * One cell of a history table row: the value of a chosen parameter, decoded from the row's payload
 * when the payload carries it, else empty.
 */
package app.obd;

import java.io.Serializable;

public final class CellMapper extends AbstractFunction implements Serializable {
    public final RefreshAction owner;
    public final ValueNode tag;
    public final TimedPayload payload;

    public CellMapper(RefreshAction owner, ValueNode tag, TimedPayload payload) {
        this.owner = owner;
        this.tag = tag;
        this.payload = payload;
    }

    @Override
    public final Object apply(Object column) {
        ParameterDescriptor parameter = (ParameterDescriptor) ((Pair2) column).getFirst();
        if (!this.tag.equals(parameter.data)) {
            return "";
        }
        Option value = parameter.node.compute(new KeyedBytes(this.owner.request.lookup(this.tag), this.payload.data));
        return value.isEmpty() ? "" : Labels2.instance.localize((LocalizedText) value.get());
    }
}
