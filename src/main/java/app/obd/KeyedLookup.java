/*
 * Maps an adapter type string to the result of running a BluetoothDriverReader, built from this
 * lookup and that string, through SafeCallWrapper.
 */
package app.obd;

import java.io.Serializable;

public final class KeyedLookup extends AbstractFunction implements Serializable {
  public final BluetoothDeviceEnumerator store;
  public final String key;
  @Override
  public Object apply(final Object v1) {
    final String adapterType = (String)v1;
    return SafeCallWrapper.invokeSafely(new BluetoothDriverReader(this, adapterType));
  }
  public KeyedLookup(final BluetoothDeviceEnumerator store, final String key) {
    this.store = store;
    this.key = key;
  }
}
