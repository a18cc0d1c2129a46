/*
 * Holds a table from Windows device-name prefixes to display names and lists serial ports from the
 * registry. The static block builds the single instance, whose constructor fills ports through
 * k2o.jcu; findPorts is static and needs no instance.
 */
package pc;

import com.sun.jna.platform.win32.Advapi32Util;

import java.util.TreeMap;

public final class oq4 {

   public static oq4 instance;

   static {
      new oq4();
   }

   public oq4() {
      instance = this;
      be mapFactory = k2o.jcu;
      // Most descriptions are h7g pairs or single texts; Bluetooth uses gxc.jcu, the Samsung and
      // Conexant entries use d68, and the Conexant key has no \Device\ prefix.
      ak1 serial = new ak1("\\Device\\Serial", new h7g("Serial port", "Последовательный порт"));
      ak1 vcp = new ak1("\\Device\\VCP", new h7g("Serial port (VCP)", "Последовательный порт (VCP)"));
      ak1 nullModem = new ak1("\\Device\\com0com", new h7g("Null-modem emulator", "Эмулятор нуль-модема"));
      ak1 usbSerial = new ak1("\\Device\\USBSER", new h7g("Serial port (USB)", "Последовательный порт (USB)"));
      ak1 siliconLabs = new ak1("\\Device\\slabser", new h7g("Silicon Labs USB"));
      ak1 qualcomm = new ak1("\\Device\\QCUSB_COM", new h7g("Qualcomm USB"));
      ak1 prolific = new ak1("\\Device\\ProlificSerial", new h7g("Prolific USB"));
      ak1 bluetooth = new ak1("\\Device\\Bt", gxc.jcu);
      ak1 samsungModem = new ak1("\\Device\\ssudmdm", new d68("Samsung"));
      ak1 samsungCdc = new ak1("\\Device\\sscdmdm", new d68("Samsung"));
      ak1 conexant = new ak1("Winachsf", new d68("Conexant"));
      Object portTypes = mapFactory.ydd(tuf.ydd(new ak1[]{serial, vcp, nullModem, usbSerial, siliconLabs, qualcomm, prolific, bluetooth, samsungModem, samsungCdc, conexant}));
      this.ports = (gqb)portTypes;
   }

   // Reads the serial ports listed in the Windows registry; any failure yields what was collected so far.
   public static j findPorts() {
      j result = new j();

      try {
         // registryGetValues returns the value names under this key mapped to their data, in a
         // TreeMap sorted by name.
         TreeMap registryValues = Advapi32Util.registryGetValues(o9y.c8i.ydd, "HARDWARE\\DEVICEMAP\\SERIALCOMM");
         ymy portMap = new ymy(hh4.ydd, registryValues);
         v4u collector = new xbx(result);
         y2a entries = (yl2)portMap.iterator();

         while (entries.hasNext()) {
            Object entry = entries.next();
            // Null entries are skipped; the ak1 cast and the collector call run inside the try, so
            // a failure on any entry ends the scan there.
            if (bj.jcu((ak1)entry != null)) {
               collector.ydd(entry);
            }
         }

         return result;
      } catch (Throwable e) {
         return result;
      }
   }

   public final gqb ports;
}
