/*
 * Logs one entry per byte id: the argument becomes a byte, a ByteSelector looks up a message
 * through a ResponseMapper bound to this object, and the decoded text goes to output with info
 * built from the id.
 */
package app.obd;

import java.io.Serializable;

public final class HexDumpFunction extends AbstractFunction implements Serializable {
    public final ValueTransform source;
    public final DiagnosticLog output;

    public HexDumpFunction(ValueTransform valueTransform, DiagnosticLog diagnosticLog) {
        this.source = valueTransform;
        this.output = diagnosticLog;
    }

    @Override
    public final Object apply(Object obj) {
        byte id = NumberUtils.toByte(obj);
        Option msg = new ByteSelector(id).evaluate(new ResponseMapper(this));
        // "???" is logged when the lookup is empty, so every id produces an entry.
        String msgStr = "???";
        if (!msg.isEmpty()) {
            // Only a present result is decrypted, with a single space as the last argument.
            msgStr = CipherHelper.decrypt(CoreConfig.instance, (byte[]) msg.get(), HexCodec3.instance, " ");
        }
        DiagnosticLog diagnosticLog = this.output;
        DeviceInfoFields.INSTANCE.getClass();
        diagnosticLog.appendEntry(msgStr, DeviceInfoFields.createInfo(id));
        return Unit.INSTANCE;
    }
}
