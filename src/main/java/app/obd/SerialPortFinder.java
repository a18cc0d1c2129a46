/*
 * Collects the connection choices for an OBD link. A WifiTransport and DemoSpec.instance always
 * come first, followed by serial devices found under /dev. Device names are sorted into rfcomm,
 * ttyUSB, ttyACM, ttyS and "other" buckets, where "other" needs a matching prefix from the serial
 * drivers listed in /proc/tty/drivers. Each bucket is sorted by its own ordering and turned into
 * entries through DeviceLabelFunction or UdevDeviceInfo.loadDeviceInfo, which all write into one
 * shared ports buffer; rfcomm entries also use statuses parsed from the output of "rfcomm -a".
 * When /dev is not a directory, only the two fixed entries are returned.
 */
package app.obd;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.PushbackReader;
import java.io.Serializable;
import java.nio.charset.Charset;
import java.util.NoSuchElementException;

public final class SerialPortFinder extends FontHintsBase implements Serializable {
    @Override
    public final Object call() {
        IdleMarker idleMarker = IdleMarker.INSTANCE;
        // The getClass() calls on singletons here and below discard their result; they only throw
        // NullPointerException when the singleton field is still null.
        idleMarker.getClass();
        // The two fixed entries are added before any scanning, so they always lead the returned
        // list whatever the device scan finds or fails on.
        ObjectArrayBuffer ret = new ObjectArrayBuffer(16);
        ret.add(new WifiTransport());
        ret.add(DemoDevice.instance);

        UdevDeviceInfo udevDeviceInfo = UdevDeviceInfo.instance;
        udevDeviceInfo.getClass();

        ObjectArrayBuffer ports;
        File devDir;
        // Without a /dev directory no file is read and no process is launched; the else branch at
        // the end supplies ports instead.
        if ((devDir = new File("/dev/")).isDirectory()) {
            ConstantsHolder constantsHolder = ConstantsHolder.INSTANCE;
            constantsHolder.getClass();

            // Device prefixes of the serial drivers the kernel lists; empty when the list can't be read
            ObjectArrayBuffer serialDrivers;
            try {
                SourceFactory sourceFactory = SourceFactory.INSTANCE;
                File procTtyDrivers = new File("/proc/tty/drivers");
                String charsetName = "ASCII";
                sourceFactory.getClass();
                Formats.INSTANCE.getClass();
                // The driver table is decoded as ASCII; FileInputStream throws if the file is
                // absent or unreadable, and that lands in the catch below.
                CharsetHolder codec = new CharsetHolder(Charset.forName(charsetName));
                FileInputStream stream = new FileInputStream(procTtyDrivers);
                InputStreamCloser streamCloser = new InputStreamCloser(stream);
                LazyTokenStream source = new LazyTokenStream(stream, codec);
                // The closer is attached to the source so the finally block can close the file
                // stream even when reading throws partway.
                source.pending = streamCloser;
                procTtyDrivers.getAbsolutePath();
                try {
                    serialDrivers = new ObjectArrayBuffer(16);
                    BufferedReader reader;
                    // A freshly created source has iteratorStarted false, so the plain buffered
                    // reader is normally used; the pushback path only matters when characters were
                    // already pulled through charIterator.
                    if (source.opened && source.getParser().source.hasNext()) {
                        // Give back the character already taken from the stream
                        PushbackReader pushbackReader = new PushbackReader(source.openReader());
                        MappingIterator chars = source.getParser();
                        pushbackReader.unread(NumberUtils.toChar(chars.mapper.apply(chars.source.next())));
                        reader = new BufferedReader(pushbackReader, 2048);
                    } else {
                        reader = source.openReader();
                    }
                    // Each pass reads one line into pending, moves it to line and clears pending;
                    // a null from readLine marks end of stream and ends the loop, so every line is
                    // visited once.
                    String pending = null;
                    while (true) {
                        if (pending == null) {
                            pending = reader.readLine();
                        }
                        String line = pending;
                        if (pending == null) {
                            break;
                        }
                        if (line == null) {
                            String next = reader.readLine();
                            pending = line;
                            line = next;
                        } else {
                            pending = null;
                        }
                        if (line == null) {
                            throw new NoSuchElementException("next on empty iterator");
                        }
                        // Fields are split on runs of spaces: a row such as "serial /dev/ttyS 4
                        // 64-111 serial" yields five fields, with the node prefix "/dev/ttyS" at
                        // index 1 and the type "serial" at index 4. Rows with any other field
                        // count are ignored.
                        String[] fields = line.split(" +");
                        CoreConfig.instance.getClass();
                        if (fields.length == 5) {
                            String driverType = fields[4];
                            if (driverType == null) {
                                continue;
                            }
                            // Only rows of type "serial" whose prefix is a /dev path are kept, so
                            // a row like "/dev/tty /dev/tty 5 0 system:/dev/tty" drops out on its
                            // type.
                            if (driverType.equals("serial") && fields[1].startsWith("/dev/")) {
                                ((ObjectArrayBuffer) serialDrivers).add(fields[1]);
                            }
                        }
                    }
                } finally {
                    // This runs on both normal end and failure, so the stream is released before
                    // any exception reaches the catch.
                    FontHintsBase closer = source.pending;
                    if (closer != null) {
                        closer.run();
                    }
                }
            } catch (Throwable readError) {
                // A failure replaces serialDrivers as a whole, so prefixes collected before the
                // error are discarded rather than used partially.
                serialDrivers = new ObjectArrayBuffer(16);
            }

            // Buckets fill in directory order and are sorted later; the output order is rfcomm,
            // USB, other, ACM, then ttyS, not the declaration order here.
            ObjectArrayBuffer otherPorts = new ObjectArrayBuffer(16);
            ObjectArrayBuffer rfcommPorts = new ObjectArrayBuffer(16);
            ObjectArrayBuffer usbPorts = new ObjectArrayBuffer(16);
            ObjectArrayBuffer serialPorts = new ObjectArrayBuffer(16);
            ObjectArrayBuffer acmPorts = new ObjectArrayBuffer(16);
            String[] deviceNames;
            // File.list returns null when the directory cannot be read; all buckets then stay
            // empty and only the two fixed entries are returned.
            if ((deviceNames = devDir.list()) != null) {
                CoreConfig.instance.getClass();
                int length = deviceNames.length;
                for (int i = 0; i < length; i++) {
                    String device;
                    // Each name is prefixed with "/dev/" and tested in order, and the first match
                    // wins. For example, "ttyUSB0" becomes "/dev/ttyUSB0" in the USB bucket and
                    // never reaches the driver-prefix test, even if the driver table lists
                    // "/dev/ttyUSB".
                    if ((device = StringAppender.appendString(deviceNames[i], StringBuilders.newBuilder("/dev/", 16))).startsWith("/dev/rfcomm")) {
                        rfcommPorts.add(device);
                    } else if (device.startsWith("/dev/ttyUSB")) {
                        usbPorts.add(device);
                    } else if (device.startsWith("/dev/ttyS")) {
                        serialPorts.add(device);
                    } else if (device.startsWith("/dev/ttyACM")) {
                        acmPorts.add(device);
                    } else if (serialDrivers.anyMatch(new PrefixPredicate(device))) {
                        otherPorts.add(device);
                    }
                }
            }

            ports = new ObjectArrayBuffer(16);
            // The rfcomm tool is launched only when at least one rfcomm node exists.
            if (!rfcommPorts.isEmpty()) {
                InstanceHolder4 instanceHolder4 = InstanceHolder4.INSTANCE;
                instanceHolder4.getClass();
                ChainedHashMap statuses = new ChainedHashMap();

                // Bluetooth bindings as reported by "rfcomm -a"; failures leave the statuses empty
                try {
                    // If the rfcomm program is missing, exec throws and statuses stays empty; the
                    // rfcomm ports are still listed below.
                    Process process = Runtime.getRuntime().exec(new String[]{"rfcomm", "-a"});
                    SourceFactory sourceFactory = SourceFactory.INSTANCE;
                    InputStream inputStream = process.getInputStream();
                    sourceFactory.getClass();
                    String charsetName = "ASCII";
                    Formats.INSTANCE.getClass();
                    CharsetHolder codec = new CharsetHolder(Charset.forName(charsetName));
                    InputStreamCloser streamCloser = new InputStreamCloser(inputStream);
                    LazyTokenStream output = new LazyTokenStream(inputStream, codec);
                    output.pending = streamCloser;
                    try {
                        BufferedReader reader = output.openReader();
                        String pending = null;
                        // The collector records each output line into statuses, which
                        // DeviceLabelFunction reads later for every rfcomm port.
                        DevicePathHandler collector = new DevicePathHandler(statuses);
                        while (true) {
                            if (pending == null) {
                                pending = reader.readLine();
                            }
                            String line = pending;
                            if (pending == null) {
                                break;
                            }
                            if (line == null) {
                                String next = reader.readLine();
                                pending = line;
                                line = next;
                            } else {
                                pending = null;
                            }
                            if (line == null) {
                                throw new NoSuchElementException("next on empty iterator");
                            }
                            collector.apply(line);
                        }
                    } catch (Throwable readError) {
                        process.destroy();
                        throw readError;
                    } finally {
                        FontHintsBase closer = output.pending;
                        if (closer != null) {
                            closer.run();
                        }
                        process.getOutputStream().close();
                        process.getErrorStream().close();
                    }
                    // The output is drained before waitFor, so a child that writes more than the
                    // pipe buffer holds cannot stall waiting for a reader.
                    process.waitFor();
                } catch (Throwable rfcommError) {
                    // rfcomm is optional
                }

                // The rfcomm ports are sorted through a ComparatorAdapter over StringMatchFunction, and
                // each one goes to a DeviceLabelFunction that writes into ports using the statuses
                // gathered above.
                StringMatchFunction rfcommOrder = new StringMatchFunction();
                NoneValue2 ordering = NoneValue2.INSTANCE;
                ((ObjectArrayBuffer) Sorting.sorted(rfcommPorts, new ComparatorAdapter(rfcommOrder)))
                        .forEach(new DeviceLabelFunction((ObjectArrayBuffer) ports, statuses));
            }

            StringMatchFunction usbOrder = new StringMatchFunction();
            NoneValue2 ordering = NoneValue2.INSTANCE;
            ObjectArrayBuffer sortedUsb;
            // The sorted copy's size and elements array are read directly; only the first size
            // slots of elements hold ports.
            int usbCount = (sortedUsb = (ObjectArrayBuffer) Sorting.sorted(usbPorts, new ComparatorAdapter(usbOrder))).size;
            for (int i = 0; i < usbCount; i++) {
                String port = (String) sortedUsb.elements[i];
                UdevDeviceInfo.instance.getClass();
                // loadDeviceInfo receives ports as its target buffer, and the label passed with
                // each call tells the buckets apart in the final list.
                UdevDeviceInfo.loadDeviceInfo(port, "Serial [USB]", (ObjectArrayBuffer) ports);
            }

            StringMatchFunction otherOrder = new StringMatchFunction();
            ObjectArrayBuffer sortedOther;
            // Ports in the "other" bucket use their own StringMatchFunction ordering and the label
            // "Serial [other]".
            int otherCount = (sortedOther = (ObjectArrayBuffer) Sorting.sorted(otherPorts, new ComparatorAdapter(otherOrder))).size;
            for (int i = 0; i < otherCount; i++) {
                String port = (String) sortedOther.elements[i];
                UdevDeviceInfo.instance.getClass();
                UdevDeviceInfo.loadDeviceInfo(port, "Serial [other]", (ObjectArrayBuffer) ports);
            }

            StringMatchFunction acmOrder = new StringMatchFunction();
            ObjectArrayBuffer sortedAcm;
            int acmCount = (sortedAcm = (ObjectArrayBuffer) Sorting.sorted(acmPorts, new ComparatorAdapter(acmOrder))).size;
            for (int i = 0; i < acmCount; i++) {
                String port = (String) sortedAcm.elements[i];
                UdevDeviceInfo.instance.getClass();
                UdevDeviceInfo.loadDeviceInfo(port, "Serial [ACM]", (ObjectArrayBuffer) ports);
            }

            StringMatchFunction serialOrder = new StringMatchFunction();
            ObjectArrayBuffer sortedSerial;
            int serialCount = (sortedSerial = (ObjectArrayBuffer) Sorting.sorted(serialPorts, new ComparatorAdapter(serialOrder))).size;
            // ttyS ports are handled last, under the plain label "Serial".
            for (int i = 0; i < serialCount; i++) {
                String port = (String) sortedSerial.elements[i];
                UdevDeviceInfo.instance.getClass();
                UdevDeviceInfo.loadDeviceInfo(port, "Serial", (ObjectArrayBuffer) ports);
            }
        } else {
            // With no /dev directory there are no serial ports.
            ports = new ObjectArrayBuffer(16);
        }

        // Ports are copied into ret after the two fixed entries, keeping the bucket order built
        // above.
        ports.forEach(new RequestSender(ret));
        return ret;
    }
}
