/*
 * Reads one connection's Bluetooth address, COM port and name from the current user's Windows
 * registry. It records them in two multimaps: port name to a set of addresses in addressTable, and
 * address to a set of names in nameTable. Each registry read becomes a success or failure value,
 * so a missing value skips its step instead of throwing, and only errors that ThrowableMapper will
 * not convert escape. Nothing is recorded unless the address was read and differs from the blank
 * address.
 */
package app.obd;

import com.sun.jna.platform.win32.Advapi32Util;

import java.io.Serializable;
import java.math.BigInteger;

public final class BluetoothDeviceReader extends AbstractFunction implements Serializable {
   public final ChainedHashMap addressTable;
   public final ChainedHashMap nameTable;

   public BluetoothDeviceReader(ChainedHashMap addressTable, ChainedHashMap nameTable){
      super();
      this.addressTable = addressTable;
      this.nameTable = nameTable;
   }

   @Override
   public final Object apply(Object instanceId){
      // The id becomes the last segment of the key path, which gives each connection its own
      // subkey.
      String basePath = StringAppender.appendString((String)instanceId, StringBuilders.newBuilder("Software\\Widcomm\\Connections\\", 16));
      SafeCallWrapper.INSTANCE.getClass();

      Result addressResult;
      try {
         addressResult = new SuccessResult(Advapi32Util.registryGetBinaryValue(RegistryKeys.instance.currentUser, basePath, "BDAddress"));
      } catch (Throwable error) {
         ThrowableMapper.instance.getClass();
         Option failure;
         // Errors that toFailure leaves empty are rethrown unchanged. The rest become a
         // FailureValue, so a failed read carries on without an exception.
         if ((failure = ThrowableMapper.toFailure(error)).isEmpty()) {
            throw error;
         }

         addressResult = new FailureValue((Throwable)failure.get());
      }

      Option bdAddress;
      Option address;
      if (!(bdAddress = addressResult.asResult()).isEmpty()) {
         byte[] code = (byte[])bdAddress.get();
         // Signum 1 reads the bytes as an unsigned big-endian number. For example, FF 01 gives
         // 65281 rather than a negative value.
         address = new Description(new BigIntValue(new BigInteger(1, code)));
      } else {
         address = NoneValue.instance;
      }

      Description addressDesc;
      Object addressValue;
      BigIntValue blankAddress;
      Object outcome;
      // This is an inlined equality test with the blank address. The same reference counts as
      // equal and null as unequal, numbers and chars go through NumberUtils, and anything else
      // uses equals. Only a present address that is unequal to the blank one goes on.
      if (address instanceof Description && !((addressValue = (addressDesc = (Description)address).value) != (blankAddress = BluetoothDeviceScanner.INSTANCE.zeroAddress)
            ? addressValue != null
            ? !(addressValue instanceof Number)
            ? !(addressValue instanceof Character) ? addressValue.equals(blankAddress) : NumberUtils.charEquals((Character)addressValue, blankAddress)
            : NumberUtils.numericEquals((Number)addressValue, blankAddress) : false : true)) {
         Result portResult;
         try {
            StringBuilder builder = new StringBuilder(16).append("COM");
            // The stored integer gets a prefix, so 5 becomes COM5.
            builder.append(String.valueOf(Integer.valueOf(Advapi32Util.registryGetIntValue(RegistryKeys.instance.currentUser, basePath, "ComPortNumber"))));
            portResult = new SuccessResult(builder.toString());
         } catch (Throwable error) {
            ThrowableMapper.instance.getClass();
            Option failure;
            if ((failure = ThrowableMapper.toFailure(error)).isEmpty()) {
               throw error;
            }

            portResult = new FailureValue((Throwable)failure.get());
         }

         Option portNumber;
         // A port that could not be read is simply not recorded, and the name step still runs.
         if ((portNumber = portResult.asResult()) instanceof Description) {
            Description portDesc = (Description)portNumber;
            ChainedHashMap ports = this.addressTable;
            Object port = portDesc.value;
            Registry.INSTANCE.getClass();
            // find the port's entry, adding an empty set when it is missing
            int index = ChainedHashOps.indexFor(ports, BigIntFactory.hash(port));
            KeyValueNode node;
            // Walks the bucket's chain to the first node with an equal key, and leaves node null
            // when the port is new.
            for (node = (KeyValueNode)ports.table[index]; node != null && !ChainedHashOps.equalsValue(node.key, port); node = (KeyValueNode)node.next) {
            }

            if (node == null) {
               ElementSet created = new ElementSet();
               KeyValueNode fresh = new KeyValueNode(port, created);
               int size;
               // At or past the threshold, the node goes in through insertResizing. Otherwise it
               // is pushed at the head of its chain, and size and the bucket counter are updated
               // here.
               if ((size = ports.size) >= ports.threshold) {
                  Registry.INSTANCE.getClass();
                  ChainedHashOps.insertEntry(ports, fresh, ChainedHashOps.indexFor(ports, BigIntFactory.hashOf(port)));
               } else {
                  Cursor2[] table = ports.table;
                  fresh.next = (KeyValueNode)table[index];
                  table[index] = fresh;
                  ports.size = size + 1;
                  ChainedHashOps.incrementCounter(ports, index);
               }

               node = fresh;
            }

            ((ElementSet)node.value).addElement(addressDesc.value);
         }

         Result nameResult;
         try {
            nameResult = new SuccessResult(Advapi32Util.registryGetBinaryValue(RegistryKeys.instance.currentUser, basePath, "BDName"));
         } catch (Throwable error) {
            ThrowableMapper.instance.getClass();
            Option failure;
            if ((failure = ThrowableMapper.toFailure(error)).isEmpty()) {
               throw error;
            }

            nameResult = new FailureValue((Throwable)failure.get());
         }

         Option name;
         Option deviceName;
         if (!(name = nameResult.asResult()).isEmpty()) {
            byte[] rawName = (byte[])name.get();
            deviceName = new Description(new String(rawName));
         } else {
            deviceName = NoneValue.instance;
         }

         // Names are keyed by the address value, so one address can gather several names. With no
         // name, the result is Unit.
         if (deviceName instanceof Description) {
            Description nameDesc = (Description)deviceName;
            ChainedHashMap names = this.nameTable;
            Object key = addressDesc.value;
            Registry.INSTANCE.getClass();
            // find the address's entry, adding an empty set when it is missing
            int index = ChainedHashOps.indexFor(names, BigIntFactory.hash(key));
            KeyValueNode node;
            for (node = (KeyValueNode)names.table[index]; node != null && !ChainedHashOps.equalsValue(node.key, key); node = (KeyValueNode)node.next) {
            }

            if (node == null) {
               ElementSet created = new ElementSet();
               KeyValueNode fresh = new KeyValueNode(key, created);
               int size;
               if ((size = names.size) >= names.threshold) {
                  Registry.INSTANCE.getClass();
                  ChainedHashOps.insertEntry(names, fresh, ChainedHashOps.indexFor(names, BigIntFactory.hashOf(key)));
               } else {
                  Cursor2[] table = names.table;
                  fresh.next = (KeyValueNode)table[index];
                  table[index] = fresh;
                  names.size = size + 1;
                  ChainedHashOps.incrementCounter(names, index);
               }

               node = fresh;
            }

            outcome = ((ElementSet)node.value).addElement(nameDesc.value);
         } else {
            outcome = Unit.INSTANCE;
         }
      } else {
         // A missing or blank address skips both the port read and the name read.
         outcome = Unit.INSTANCE;
      }

      return outcome;
   }
}
