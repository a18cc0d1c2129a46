/*
 * Function that wraps its argument, cast to String, together with this object in a
 * BluetoothDeviceEnumerator, and returns whatever SafeCallWrapper.invokeSafely gives for it.
 */
package app.obd;

import java.io.Serializable;

public final class StringDecoder extends AbstractFunction implements Serializable {

    public final ChainedHashMap decoder;

    @Override
    public final Object apply(Object charSequence) {

        BluetoothDeviceEnumerator enumerator = new BluetoothDeviceEnumerator(this, (String) charSequence);
        return SafeCallWrapper.invokeSafely(enumerator);
    }

    public StringDecoder(ChainedHashMap decoder) {
        super();
        this.decoder = decoder;
    }
}
