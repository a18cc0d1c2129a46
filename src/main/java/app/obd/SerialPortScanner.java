/*
 * Describes and finds serial ports on Windows. The constructor builds a table pairing registry
 * device-name strings with port kinds. listSerialPorts reads the SERIALCOMM values under the local
 * machine hive and hands each non-null entry to a SerialPortQuery, which fills the map that is
 * returned.
 */
package app.obd;

import com.sun.jna.platform.win32.Advapi32Util;

import java.util.TreeMap;

public final class SerialPortScanner {
   public static SerialPortScanner instance;
   public final ByteList ports;

   static {
      new SerialPortScanner();
   }

   public SerialPortScanner() {
      instance = this;
      ProtocolsHolder model = ProtocolsHolder.INSTANCE;
      // Entries keep the order listed; the last three map to ModemDevice instead of a port label,
      // and the two Samsung strings share one name.
      this.ports = (ByteList)model.listOf(CoreConfig.ofArray(new Pair2[]{
         new Pair("\\Device\\Serial", new PortLabel("Serial port", "Последовательный порт")),
         new Pair("\\Device\\VCP", new PortLabel("Serial port (VCP)", "Последовательный порт (VCP)")),
         new Pair("\\Device\\com0com", new PortLabel("Null-modem emulator", "Эмулятор нуль-модема")),
         new Pair("\\Device\\USBSER", new PortLabel("Serial port (USB)", "Последовательный порт (USB)")),
         new Pair("\\Device\\slabser", new PortLabel("Silicon Labs USB")),
         new Pair("\\Device\\QCUSB_COM", new PortLabel("Qualcomm USB")),
         new Pair("\\Device\\ProlificSerial", new PortLabel("Prolific USB")),
         new Pair("\\Device\\Bt", Bluetooth.INSTANCE),
         new Pair("\\Device\\ssudmdm", new ModemDevice("Samsung")),
         new Pair("\\Device\\sscdmdm", new ModemDevice("Samsung")),
         new Pair("Winachsf", new ModemDevice("Conexant"))
      }));
   }

   public static ChainedHashMap listSerialPorts() {
      ChainedHashMap result = new ChainedHashMap();

      try {
         TreeMap registry = Advapi32Util.registryGetValues(RegistryKeys.instance.localMachine, "HARDWARE\\DEVICEMAP\\SERIALCOMM");
         MapWrapper entries = new MapWrapper(DesktopHintKeys.INSTANCE, registry);
         Function1 handler = new SerialPortQuery(result);
         ImmutableHashMap iterator = entries.iterator();

         while(iterator.hasNext()) {
            Object entry;
            // Null entries are skipped before the handler runs.
            if (NumberUtils.toBoolean((Pair2)(entry = iterator.next()) != null)) {
               try {
                  handler.apply(entry);
               } catch (Exception entryError) {
                  // An entry that cannot be handled is skipped so the remaining ports are still listed.
               }
            }
         }

         return result;
      } catch (Throwable e) {
         return result;
      }
   }
}
