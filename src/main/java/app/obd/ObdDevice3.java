/*
 * Presents an OBD-II K-line device as a TransformStep and reads its vehicle information over the
 * transport held in request. title and header describe the transport itself. frames and details
 * query single info types through ByteSelector, and each query runs only if getSupportedPids
 * lists that type. The supported list is read once through RequestCodec.readBlocks and kept in
 * supportedPids. resolve reads and keeps its own list in cachedInfo, then hands each byte to
 * TestCaseAction. Both caches start as NoneValue and are never reset, so only the first call
 * reaches the device.
 */
package app.obd;

public final class ObdDevice3 extends TransformStep {
    /**
     * Returned by owner. Its data array feeds title and header, and its key is cast to
     * BusDescriptor to get the bus name.
     */
    public final Obd2KLineTransport request;
    /**
     * NoneValue until the first getSupportedPids call, then a Description wrapping a ByteList.
     * Because it is never cleared, the several lookups in frames and details share one device
     * read.
     */
    public Option supportedPids;
    /**
     * Filled by the first resolve call and kept afterwards, in the same way as supportedPids.
     */
    public Option cachedInfo;

    @Override
    public final Owner createKind() {
        return this.request;
    }

    @Override
    public final String getTitle() {
        // Example: a request whose data has 3 bytes gives the title "OBD-II (3)".
        StringBuilder builder = StringBuilders.newBuilder("OBD-II (", 16);
        builder.append(this.request.data.length);
        builder.append(")");
        return builder.toString();
    }

    // Reads the supported info types once and caches them.
    public final ByteList getSupportedPids(ValueTransform transform) {
        // The adapter is built on every call, but it is used only on the first call. Later calls
        // ignore the transform they are given and return the cached list.
        ForwardingMapper adapter = new ForwardingMapper(transform);
        if (this.supportedPids.isEmpty()) {
            RequestCodec codec = RequestCodec.instance;
            PairLookup messageDecl = new PairLookup(this, adapter);
            byte[] result = codec.readBlocks(messageDecl);
            // The raw bytes from readBlocks are turned into a payload by CoreConfig, and the cast
            // on the return line relies on that payload being a ByteList.
            this.supportedPids = new Description(CoreConfig.instance.toPayload(result));
        }
        return (ByteList)this.supportedPids.get();
    }

    @Override
    public final ByteList createFilter(ValueTransform transform) {
        DiagnosticLog log = new DiagnosticLog();
        // frames reports only info types 2 and 4. details repeats these two lookups and then adds
        // more types.
        final byte pidByte = 2;
        Option calId;
        if (getSupportedPids(transform).contains(pidByte)) {
            Option response = new ByteSelector(pidByte).evaluate(new MappingTransform(transform));
            String text;
            // An empty response on a supported type still yields an entry reading "???", while an
            // unsupported type yields no entry at all.
            if (!response.isEmpty()) {
                byte[] bytes = (byte[])response.get();
                text = ByteStringDecoder.decodeBytes(HexCodec.INSTANCE, bytes);
            } else {
                // the info type is supported but could not be read
                text = "???";
            }
            calId = new Description(text);
        } else {
            calId = NoneValue.instance;
        }
        if (!calId.isEmpty()) {
            // Info type 2 is logged as a bare status line with no field label.
            log.appendStatus((String)calId.get());
        }

        final byte vnByte = 4;
        Option vn;
        if (getSupportedPids(transform).contains(vnByte)) {
            Option response = new ByteSelector(vnByte).evaluate(new MappingTransform(transform));
            String text;
            if (!response.isEmpty()) {
                byte[] bytes = (byte[])response.get();
                text = ByteStringDecoder.decodeBytes(HexCodec.INSTANCE, bytes);
            } else {
                text = "???";
            }
            vn = new Description(text);
        } else {
            vn = NoneValue.instance;
        }
        if (!vn.isEmpty()) {
            // Info type 4 is logged with the calibrationId label.
            log.appendEntry(
                    (String)vn.get(),
                    DeviceInfoFields.INSTANCE.calibrationId);
        }
        return log.lines;
    }

    @Override
    public final ObjectArrayBuffer createSeries() {
        ObjectArrayBuffer header = new ObjectArrayBuffer(16);
        DeviceInfoFields fields = DeviceInfoFields.INSTANCE;
        LocalizedText connLabel = fields.busConnection;
        String connStr = this.request.key.getBusName();
        // A blank bus name or a blank rendering of the supported bytes leaves its line out, so the
        // header can hold zero, one or two entries.
        if (connStr.length() != 0) {
            header.add(connLabel.suffixed(": ").suffixed(connStr));
        }

        LocalizedText pidLabel = fields.supportedPids;
        // Renders the request data through CipherHelper.decrypt with HexCodec3, using a single
        // space as separator.
        String pidBytes = CipherHelper.decrypt(
                CoreConfig.instance, this.request.data,
                HexCodec3.instance, " ");
        if (pidBytes.length() != 0) {
            header.add(pidLabel.suffixed(": ").suffixed(pidBytes));
        }
        return header;
    }

    @Override
    public final ObjectArrayBuffer createSeries(ValueTransform transform) {
        DiagnosticLog log = new DiagnosticLog();
        DeviceInfoFields fields = DeviceInfoFields.INSTANCE;

        // Unlike header, details always adds the bus and supported-bytes entries, even when their
        // text is empty.
        log.appendEntry(this.request.key.getBusName(),
                fields.busConnection);

        log.appendEntry(ByteStringResolver.resolve(
                CoreConfig.instance, this.request.data,
                HexCodec3.instance, " "), fields.supportedPids);

        // The same supported-check, request and "???" pattern runs here for info types 2, 4, 6, 8,
        // 10 and 11, in that order.
        final byte pidByte = 2;
        Option calId;
        if (getSupportedPids(transform).contains(pidByte)) {
            Option response = new ByteSelector(pidByte).evaluate(new MappingTransform(transform));
            String text;
            if (!response.isEmpty()) {
                byte[] bytes = (byte[])response.get();
                text = ByteStringDecoder.decodeBytes(HexCodec.INSTANCE, bytes);
            } else {
                text = "???";
            }
            calId = new Description(text);
        } else {
            calId = NoneValue.instance;
        }
        if (!calId.isEmpty()) {
            log.appendStatus((String)calId.get());
        }

        final byte vnByte = 4;
        Option vn;
        if (getSupportedPids(transform).contains(vnByte)) {
            Option response = new ByteSelector(vnByte).evaluate(new MappingTransform(transform));
            String text;
            if (!response.isEmpty()) {
                byte[] bytes = (byte[])response.get();
                text = ByteStringDecoder.decodeBytes(HexCodec.INSTANCE, bytes);
            } else {
                text = "???";
            }
            vn = new Description(text);
        } else {
            vn = NoneValue.instance;
        }
        if (!vn.isEmpty()) {
            log.appendEntry(
                    (String)vn.get(),
                    fields.calibrationId);
        }

        final byte cvnByte = 6;
        Option cvn;
        if (getSupportedPids(transform).contains(cvnByte)) {
            Option response = new ByteSelector(cvnByte).evaluate(new MappingTransform(transform));
            String text;
            if (!response.isEmpty()) {
                // Types 6, 8 and 11 are rendered by ByteStringResolver with an empty separator,
                // while types 2, 4 and 10 are decoded by ByteStringDecoder with HexCodec.
                text = ByteStringResolver.resolve(
                        CoreConfig.instance,
                        (byte[])response.get(),
                        HexCodec3.instance, "");
            } else {
                text = "???";
            }
            cvn = new Description(text);
        } else {
            cvn = NoneValue.instance;
        }
        if (!cvn.isEmpty()) {
            log.appendEntry(
                    (String)cvn.get(),
                    fields.calibrationVn);
        }

        final byte perfByte = 8;
        Option perf;
        if (getSupportedPids(transform).contains(perfByte)) {
            Option response = new ByteSelector(perfByte).evaluate(new MappingTransform(transform));
            String text;
            if (!response.isEmpty()) {
                text = ByteStringResolver.resolve(
                        CoreConfig.instance,
                        (byte[])response.get(),
                        HexCodec3.instance, "");
            } else {
                text = "???";
            }
            perf = new Description(text);
        } else {
            perf = NoneValue.instance;
        }
        if (!perf.isEmpty()) {
            String perfVal = (String)perf.get();
            log.appendEntry(perfVal,
                    DeviceInfoFields.createPerformanceTracking("08"));
        }

        final byte ecuByte = 10;
        Option ecu;
        if (getSupportedPids(transform).contains(ecuByte)) {
            Option response = new ByteSelector(ecuByte).evaluate(new MappingTransform(transform));
            String text;
            if (!response.isEmpty()) {
                byte[] bytes = (byte[])response.get();
                text = ByteStringDecoder.decodeBytes(HexCodec.INSTANCE, bytes);
            } else {
                text = "???";
            }
            ecu = new Description(text);
        } else {
            ecu = NoneValue.instance;
        }
        if (!ecu.isEmpty()) {
            log.appendEntry(
                    (String)ecu.get(),
                    fields.ecuName);
        }

        final byte serialByte = 11;
        Option serial;
        if (getSupportedPids(transform).contains(serialByte)) {
            Option response = new ByteSelector(serialByte).evaluate(new MappingTransform(transform));
            String text;
            if (!response.isEmpty()) {
                text = ByteStringResolver.resolve(
                        CoreConfig.instance,
                        (byte[])response.get(),
                        HexCodec3.instance, "");
            } else {
                text = "???";
            }
            serial = new Description(text);
        } else {
            serial = NoneValue.instance;
        }
        if (!serial.isEmpty()) {
            String serialVal = (String)serial.get();
            log.appendEntry(serialVal,
                    DeviceInfoFields.createPerformanceTracking("0B"));
        }

        SupportedIdFilter idFilter = new SupportedIdFilter();
        // After the fixed entries, each supported byte that passes SupportedIdFilter goes to
        // HexDumpFunction, which is given the same log, so its output follows the fixed entries.
        ((AbstractSequence) getSupportedPids(transform)
                .mapValues(idFilter))
                .forEach(new HexDumpFunction(transform, log));
        return log.lines;
    }

    @Override
    public final ObjectArrayBuffer resolve(ValueTransform adapter) {
        ObjectArrayBuffer results = new ObjectArrayBuffer(16);
        PacketEncoder3 executor = new PacketEncoder3(adapter);
        // The executor is built on every call, but it reaches the device only while cachedInfo is
        // empty.
        if (this.cachedInfo.isEmpty()) {
            RequestCodec codec = RequestCodec.instance;
            ResponseDecoder2 messageDecl = new ResponseDecoder2(
                    this, executor);
            byte[] result = codec.readBlocks(messageDecl);
            this.cachedInfo = new Description(CoreConfig.instance.toPayload(result));
        }
        ((PrimitiveArray)this.cachedInfo.get()).forEach(
                new TestCaseAction(adapter, results));
        return results;
    }

    public ObdDevice3(Obd2KLineTransport request) {
        this.request = request;
        // Both caches start empty, so the first calls to getSupportedPids and resolve each trigger
        // one device read.
        this.supportedPids = NoneValue.instance;
        this.cachedInfo = NoneValue.instance;
    }
}
