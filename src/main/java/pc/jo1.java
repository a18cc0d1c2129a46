/*
 * Builds the list of serial port choices: two fixed entries come first, followed by device paths
 * found in /dev/. Paths are split into rfcomm, USB, ttyS and ACM groups by name prefix. Other
 * entries count only when the driver table read from /proc/tty/drivers accepts them. rfcomm ports
 * are paired with bindings parsed from the output of the rfcomm -a command. Each group is sorted
 * with its own comparator and appended to one collection in the order rfcomm, USB, other, ACM,
 * plain ttyS, which is then handed to thc with the returned list.
 */
package pc;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.PushbackReader;
import java.io.Serializable;
import java.nio.charset.Charset;

// Lists the serial ports found under /dev/, grouped by kind.
public final class jo1 extends r6c implements Serializable {
    @Override
    public final Object ydd() {
        i40.ydd.getClass();
        pa5.c8i.getClass();
        // Leading entries, inserted before any detected port.
        i5g ports = new i5g(16);
        ports.nc2(new wv6());
        ports.nc2(npz.g2i);
        bya.ydd.getClass();
        File devDir = new File("/dev/");
        f28 found;
        if (devDir.isDirectory()) {
            sun.ydd.getClass();
            // Device paths registered as serial drivers; empty when the list can't be read.
            fzc serialDrivers;
            try {
                File driversFile = new File("/proc/tty/drivers");
                fx5 charset = new fx5(Charset.forName("ASCII"));
                FileInputStream stream = new FileInputStream(driversFile);
                c3a closer = new c3a(stream);
                fm source = new fm(stream, charset);
                source.ydd = closer;
                try {
                    i5g drivers = new i5g(16);
                    BufferedReader reader;
                    // If a decoded chunk was already pulled from the source, it is pushed back so
                    // the line reader sees it before the rest of the stream.
                    if (source.rxu && source.nc2().ydd.hasNext()) {
                        PushbackReader pushback = new PushbackReader(source.g1s());
                        edv decoder = source.nc2();
                        pushback.unread(bj.g2i(decoder.jcu.ydd(decoder.ydd.next())));
                        reader = new BufferedReader(pushback, 2048);
                    } else {
                        reader = source.g1s();
                    }
                    String line;
                    while ((line = reader.readLine()) != null) {
                        // Example line "serial /dev/ttyS 4 64-111 serial" splits into five fields:
                        // field 1 is the device prefix and field 4 the driver type; lines with any
                        // other field count are skipped.
                        String[] parts = line.split(" +");
                        if (parts.length == 5) {
                            String kind = parts[4];
                            if (kind != null && kind.equals("serial") && parts[1].startsWith("/dev/")) {
                                drivers.nc2(parts[1]);
                            }
                        }
                    }
                    serialDrivers = drivers;
                } finally {
                    // The registered closer runs even when reading fails, and such a failure then
                    // falls through to the fallback below.
                    r6c closeable = source.ydd;
                    if (closeable != null) {
                        closeable.jcu();
                    }
                }
            } catch (Throwable e) {
                serialDrivers = (fzc) (upp) ((oo) nri.rxu.ydd.jcu()).nc2();
            }
            i5g other = new i5g(16);
            i5g rfcomm = new i5g(16);
            i5g usb = new i5g(16);
            i5g ttyS = new i5g(16);
            i5g acm = new i5g(16);
            String[] names = devDir.list();
            if (names != null) {
                for (String name : names) {
                    // Entry names from list() are bare, and the prefix tests below expect the full
                    // path starting with /dev/.
                    String path = rc2.ydd(name, amb.ydd("/dev/", 16));
                    if (path.startsWith("/dev/rfcomm")) {
                        rfcomm.nc2(path);
                    } else if (path.startsWith("/dev/ttyUSB")) {
                        usb.nc2(path);
                    } else if (path.startsWith("/dev/ttyS")) {
                        ttyS.nc2(path);
                    } else if (path.startsWith("/dev/ttyACM")) {
                        acm.nc2(path);
                    } else if (serialDrivers.wbv((v4u) new rpr(path))) {
                        other.nc2(path);
                    }
                }
            }
            found = new i5g(16);
            if (!rfcomm.isEmpty()) {
                oyi.ydd.getClass();
                j bindings = new j();
                // Bindings reported by "rfcomm -a"; any failure leaves them as read so far.
                try {
                    // The command runs only when at least one rfcomm device exists.
                    Process process = Runtime.getRuntime().exec(new String[]{"rfcomm", "-a"});
                    InputStream inputStream = process.getInputStream();
                    fx5 charset = new fx5(Charset.forName("ASCII"));
                    s4w closer = new s4w(inputStream);
                    fm source = new fm(inputStream, charset);
                    source.ydd = closer;
                    try {
                        BufferedReader reader = source.g1s();
                        nkz parser = new nkz(bindings);
                        String line;
                        while ((line = reader.readLine()) != null) {
                            parser.ydd(line);
                        }
                    } catch (Throwable readError) {
                        // Kills the command before rethrowing so a failed read does not leave it
                        // running; the outer catch then discards the error.
                        process.destroy();
                        throw readError;
                    } finally {
                        r6c closeable = source.ydd;
                        if (closeable != null) {
                            closeable.jcu();
                        }
                        // The process's input and error streams are closed too, since only its
                        // output is read.
                        process.getOutputStream().close();
                        process.getErrorStream().close();
                    }
                    // Waits for exit only after the output has been fully read, so a full output
                    // pipe cannot stall the command.
                    process.waitFor();
                } catch (Throwable e) {
                    // the bindings stay optional
                }
                // The rfcomm paths are sorted with u11, then each is added to found together with
                // its entry from bindings through j1e.
                u11 order = new u11();
                ((i5g) h8j.ydd(rfcomm, new v9v(order))).ydd(new j1e((i5g) found, bindings));
            }
            // Each remaining group gets its own comparator and label, and the order of these
            // blocks fixes the order of the groups in the result.
            ml9 usbOrder = new ml9();
            i5g usbSorted = (i5g) h8j.ydd(usb, new v9v(usbOrder));
            int usbCount = usbSorted.jcu;
            for (int i = 0; i < usbCount; i++) {
                String path = (String) usbSorted.ydd[i];
                bya.ydd(path, "Serial [USB]", (i5g) found);
            }
            hih otherOrder = new hih();
            i5g otherSorted = (i5g) h8j.ydd(other, new v9v(otherOrder));
            int otherCount = otherSorted.jcu;
            for (int i = 0; i < otherCount; i++) {
                String path = (String) otherSorted.ydd[i];
                bya.ydd(path, "Serial [other]", (i5g) found);
            }
            okg acmOrder = new okg();
            i5g acmSorted = (i5g) h8j.ydd(acm, new v9v(acmOrder));
            int acmCount = acmSorted.jcu;
            for (int i = 0; i < acmCount; i++) {
                String path = (String) acmSorted.ydd[i];
                bya.ydd(path, "Serial [ACM]", (i5g) found);
            }
            bh2 ttySOrder = new bh2();
            i5g ttySSorted = (i5g) h8j.ydd(ttyS, new v9v(ttySOrder));
            int ttySCount = ttySSorted.jcu;
            for (int i = 0; i < ttySCount; i++) {
                String path = (String) ttySSorted.ydd[i];
                bya.ydd(path, "Serial", (i5g) found);
            }
        } else {
            // Without a /dev/ directory, found comes from the same fallback used when the driver
            // table can't be read.
            found = (fzc) (upp) ((oo) nri.rxu.ydd.jcu()).nc2();
        }
        // Applies thc, built around the returned list, to every collected port.
        found.ydd(new thc(ports));
        return ports;
    }
}
