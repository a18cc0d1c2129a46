/*
 * Turns a byte array into printable text with HexCodec and wraps it in LocalizedText, using the
 * same string for both text arguments.
 */
package app.obd;

import java.io.Serializable;

public final class BytesToStringConverter extends AbstractFunction implements Serializable {
    @Override
    public final Object apply(Object object) {
        byte[] bytes = (byte[]) object;
        CommonLabels commonLabels = CommonLabels.INSTANCE;
        HexCodec.INSTANCE.getClass();
        String string = HexCodec.toPrintable(bytes);
        return new LocalizedText(string, string);
    }
}
