/*
 * One entry of a ConfigCommand as text: the code's name, then its status and value bytes in hex.
 * Name "P0100", status 1 and value 2 give "P0100 [01 02]".
 */
package app.obd;

import java.io.Serializable;

public final class ByteDescriptionFormatter extends AbstractFunction implements Serializable {
    @Override
    public final Object apply(Object entry) {
        DtcRaw dtc = (DtcRaw) entry;
        return CommandFormatter.format(CoreConfig.instance, new Object[]{dtc.name, Integer.valueOf(dtc.code & 0xff), Integer.valueOf(dtc.value & 0xff)}, new TextSequence("%s [%02X %02X]"));
    }
}
