/*
 * Lists the Bluetooth device subkeys under the local machine's BTHENUM registry branch for one
 * enumerator path. Each subkey name goes to a KeyedLookup that holds this object and the full
 * path. call runs the same scan and returns Unit.
 */
package app.obd;

import com.sun.jna.platform.win32.Advapi32Util;

import java.io.Serializable;

public final class BluetoothDeviceEnumerator extends BaseSupplier implements Serializable {
   public final StringDecoder decoder;
   public final String enumPath;

   public BluetoothDeviceEnumerator(StringDecoder decoder, String enumPath) {
      this.decoder = decoder;
      this.enumPath = enumPath;
   }

   @Override
   public void run() {
      StringBuilder builder = StringBuilders.create("SYSTEM\\CurrentControlSet\\Enum\\BTHENUM\\", 16);
      String subKeyPath = StringAppender.appendString(this.enumPath, builder);
      // JNA's registryGetKeys throws if the key cannot be opened, so a missing path ends the scan
      // with an exception rather than with no keys.
      String[] keys = Advapi32Util.registryGetKeys(RegistryKeys.instance.localMachine, subKeyPath);
      KeyedLookup lookup = new KeyedLookup(this, subKeyPath);
      int count = keys.length;
      for (int i = 0; i < count; i++) {
         lookup.apply(keys[i]);
      }
   }

   @Override
   public Object call() {
      this.run();
      return Unit.INSTANCE;
   }
}
