/*
 * Builds the text lines that describe one control module identified by an EngineRefPair. getTitle
 * joins the pair's two optional parts. createSeries() lists only what the pair and the part
 * catalog already hold, while createFilter and createSeries(reader) also pass single-byte
 * ByteValue4 keys to reader.transform and turn the answers into lines. Each answer is read the
 * same way: only a PrefixedBytes whose header equals the byte passed in is used, and anything else
 * counts as absent, so its line is skipped. Lines go into a DiagnosticLog in the order the reads
 * are made.
 */
package app.obd;

public final class EcuReport extends AbstractSeries {

    /**
     * Supplies the part number (first), the family number (second) and the target, which the
     * createSeries methods cast to EngineDescriptor for the bus name.
     */
    public final EngineRefPair pair;

    public EcuReport(EngineRefPair pair) {
        super();
        this.pair = pair;
    }

    @Override
    public final Owner createKind() {
        return this.pair;
    }

    @Override
    public final String getTitle() {
        // Missing sides become empty text, so first A1 with no second gives A1/, and two empty
        // sides give just /.
        return new StringBuilder(StringBuilders.create("", 16).append(this.pair.first.isEmpty() ? "" : this.pair.first.get()).toString() + "/" + (this.pair.second.isEmpty() ? "" : this.pair.second.get())).toString();
    }

    @Override
    public final ByteList createFilter(ValueTransform reader) {

        DiagnosticLog buffer = new DiagnosticLog();
        FrameCode vinResponse = reader.transform(new ByteValue4((byte) -112));
        // An answer of another type, or with a header other than the byte passed in, leaves vin
        // empty.
        Option vin = vinResponse instanceof PrefixedBytes && ((PrefixedBytes) vinResponse).header == -112 ? new Description(((PrefixedBytes) vinResponse).payload) : NoneValue.instance;
        Option id = NoneValue.instance;
        if (!vin.isEmpty()) {
            String decoded = ByteStringDecoder.decodeBytes(HexCodec.INSTANCE, (byte[]) vin.get());
            // Decoded text of length zero counts as missing, so no status line is written.
            if (decoded.length() != 0) {
                id = new Description(decoded);
            }
        }
        if (!id.isEmpty()) {
            buffer.appendStatus((String) id.get());
        }

        FrameCode versionResponse = reader.transform(new ByteValue4((byte) -115));
        Option vin1 = versionResponse instanceof PrefixedBytes && ((PrefixedBytes) versionResponse).header == -115 ? new Description(((PrefixedBytes) versionResponse).payload) : NoneValue.instance;
        Option version = vin1.isEmpty() ? NoneValue.instance : new Description(ByteStringResolver.resolve(CoreConfig.instance, (byte[]) vin1.get(), HexCodec3.INSTANCE, ""));
        FrameCode dateResponse = reader.transform(new ByteValue4((byte) -103));
        Option vin2 = dateResponse instanceof PrefixedBytes && ((PrefixedBytes) dateResponse).header == -103 ? new Description(((PrefixedBytes) dateResponse).payload) : NoneValue.instance;
        Option date = vin2.isEmpty() ? NoneValue.instance : DateCodec.decodeDate((byte[]) vin2.get());
        FrameCode serialResponse = reader.transform(new ByteValue4((byte) -104));
        Option vin3 = serialResponse instanceof PrefixedBytes && ((PrefixedBytes) serialResponse).header == -104 ? new Description(((PrefixedBytes) serialResponse).payload) : NoneValue.instance;
        Option serial = NoneValue.instance;
        if (!vin3.isEmpty()) {
            String decoded = ByteStringDecoder.decodeBytes(HexCodec.INSTANCE, (byte[]) vin3.get());
            if (decoded.length() != 0) {
                serial = new Description(decoded);
            }
        }
        // Built when either the date or the serial is present, with - standing for the missing
        // one; date D with no serial gives [D, Tester #-].
        Option meta = !date.isEmpty() || !serial.isEmpty() ? new Description("[" + (date.isEmpty() ? "-" : date.get()) + ", Tester #" + (serial.isEmpty() ? "-" : serial.get()) + "]") : NoneValue.instance;
        // Writes one combined line under the version label: the version text, or - when it is
        // missing, followed by the bracketed part when present.
        if (!version.isEmpty() || !meta.isEmpty()) {
            String versionText = StringBuilders.create("", 16).append(version.isEmpty() ? "-" : version.get()).toString();
            String metaText = meta.isEmpty() ? "" : StringAppender.appendString((String) meta.get(), StringBuilders.newBuilder(" ", 16));
            buffer.appendEntry((new StringBuilder(versionText + metaText)).toString(), DeviceInfoFields.INSTANCE.version);
        }

        return buffer.lines;
    }

    @Override
    public final ObjectArrayBuffer createSeries(ValueTransform reader) {

        // flow wraps the same reader for the DateCodec.decodeTagged reads below.
        TransformApplier flow = new TransformApplier(reader);
        DiagnosticLog buffer = new DiagnosticLog();
        // The bus connection line comes first and needs no read.
        buffer.appendEntry(((EngineDescriptor) this.pair.target).getBusName(), DeviceInfoFields.INSTANCE.busConnection);
        LocalizedText modulePart = DeviceInfoFields.INSTANCE.modulePartNumber;
        if (!this.pair.first.isEmpty()) {
            buffer.appendEntry((String) this.pair.first.get(), modulePart);
        }

        buffer.appendOptional(DeviceInfoFields.INSTANCE.moduleFamilyNumber, this.pair.second);

        FrameCode oemResponse = reader.transform(new ByteValue4((byte) -117));
        Option oemNumber = oemResponse instanceof PrefixedBytes && ((PrefixedBytes) oemResponse).header == -117 ? new Description(((PrefixedBytes) oemResponse).payload) : NoneValue.instance;
        Option oemManunacturer = NoneValue.instance;
        if (!oemNumber.isEmpty()) {
            String decoded = ByteStringDecoder.decodeBytes(HexCodec.INSTANCE, (byte[]) oemNumber.get());
            if (decoded.length() != 0) {
                oemManunacturer = new Description(decoded);
            }
        }
        FrameCode altResponse = reader.transform(new ByteValue4((byte) -116));
        Option vin1 = altResponse instanceof PrefixedBytes && ((PrefixedBytes) altResponse).header == -116 ? new Description(((PrefixedBytes) altResponse).payload) : NoneValue.instance;
        Option oemNumberAlt = NoneValue.instance;
        if (!vin1.isEmpty()) {
            String decoded = ByteStringDecoder.decodeBytes(HexCodec.INSTANCE, (byte[]) vin1.get());
            if (decoded.length() != 0) {
                oemNumberAlt = new Description(decoded);
            }
        }
        buffer.appendOptional(DeviceInfoFields.INSTANCE.oemNumber, oemManunacturer);
        // The alternate number is added under the same label only when it differs from the primary
        // by equals, so an identical answer appears once; when there is no primary, any alternate
        // is shown.
        if (!oemNumberAlt.equals(oemManunacturer)) {
            LocalizedText it = DeviceInfoFields.INSTANCE.oemNumber;
            if (!oemNumberAlt.isEmpty()) {
                buffer.appendEntry((String) oemNumberAlt.get(), it);
            }
        }

        FrameCode supplierResponse = reader.transform(new ByteValue4((byte) -110));
        Option supplierRaw = supplierResponse instanceof PrefixedBytes && ((PrefixedBytes) supplierResponse).header == -110 ? new Description(((PrefixedBytes) supplierResponse).payload) : NoneValue.instance;
        Option supplierNumber = NoneValue.instance;
        if (!supplierRaw.isEmpty()) {
            String decoded = ByteStringDecoder.decodeBytes(HexCodec.INSTANCE, (byte[]) supplierRaw.get());
            if (decoded.length() != 0) {
                supplierNumber = new Description(decoded);
            }
        }
        LocalizedText oem = DeviceInfoFields.INSTANCE.oemNumber;
        if (!supplierNumber.isEmpty()) {
            buffer.appendEntry((String) supplierNumber.get(), oem);
        }

        // a number like "DEN 1234" starts with a three-letter maker prefix
        String supplierCode;
        // Runs only for text longer than four characters with a space at index 3; the length check
        // also keeps the three-character substring in range.
        if (!supplierNumber.isEmpty() && (supplierCode = (String) supplierNumber.get()).length() > 4) {
            if (supplierCode.charAt(3) == ' ') {
                int end = 3;
                int start = 0;
                Object prefix;
                if (supplierCode.length() <= 0) {
                    prefix = "";
                } else {
                    if (end > supplierCode.length()) {
                        end = supplierCode.length();
                    }
                    prefix = supplierCode.substring(start, end);
                }
                Codes codes = Codes.INSTANCE;
                LookupTable table = codes.table;
                // Six prefixes are mapped here directly; any other is looked up in Codes.table,
                // with codes.fallback used when the table has no entry, so DEN becomes Denso.
                Object manufacturer = "DEN".equals(prefix) ? "Denso" : ("HIT".equals(prefix) ? "Hitachi" : ("AAW".equals(prefix) ? "Aisin AW" : ("AIS".equals(prefix) ? "Aisin" : ("MIT".equals(prefix) ? "Mitsubishi" : ("MAG".equals(prefix) ? "Magneti Marelli" : table.getOrElse(prefix, codes.fallback))))));
                // When codes.isUnknown flags the result, knownManufacturer stays empty and the raw
                // three letters are written instead.
                Option knownManufacturer = codes.isUnknown(manufacturer) ? NoneValue.instance : new Description(manufacturer);
                if (!knownManufacturer.isEmpty()) {
                    prefix = knownManufacturer.get();
                }

                buffer.appendEntry((String) prefix, DeviceInfoFields.INSTANCE.oemManufacturer);
            }
        }

        // Reads the same -112 item as createFilter, here through DateCodec.decodeTagged; when
        // present, it becomes a status line.
        Option vin = DateCodec.decodeTagged((byte) -112, flow);
        if (!vin.isEmpty()) {
            buffer.appendStatus((String) vin.get());
        }

        FrameCode versionResponse = reader.transform(new ByteValue4((byte) -115));
        Option vin3 = versionResponse instanceof PrefixedBytes && ((PrefixedBytes) versionResponse).header == -115 ? new Description(((PrefixedBytes) versionResponse).payload) : NoneValue.instance;
        // The software version is resolved the same way as the version in createFilter.
        Option serial = vin3.isEmpty() ? NoneValue.instance : new Description(ByteStringResolver.resolve(CoreConfig.instance, (byte[]) vin3.get(), HexCodec3.INSTANCE, ""));
        buffer.appendOptional(DeviceInfoFields.INSTANCE.softwareVersion, serial);
        FrameCode dateResponse = reader.transform(new ByteValue4((byte) -103));
        Option date2 = dateResponse instanceof PrefixedBytes && ((PrefixedBytes) dateResponse).header == -103 ? new Description(((PrefixedBytes) dateResponse).payload) : NoneValue.instance;
        Option serial3 = date2.isEmpty() ? NoneValue.instance : DateCodec.decodeDate((byte[]) date2.get());
        buffer.appendOptional(DeviceInfoFields.INSTANCE.updateDate, serial3);
        // The tester serial is decoded like the numbers above, with empty text counted as missing.
        FrameCode testerResponse = reader.transform(new ByteValue4((byte) -104));
        Option date3 = testerResponse instanceof PrefixedBytes && ((PrefixedBytes) testerResponse).header == -104 ? new Description(((PrefixedBytes) testerResponse).payload) : NoneValue.instance;
        Option testerSerial = NoneValue.instance;
        if (!date3.isEmpty()) {
            String decoded = ByteStringDecoder.decodeBytes(HexCodec.INSTANCE, (byte[]) date3.get());
            if (decoded.length() != 0) {
                testerSerial = new Description(decoded);
            }
        }
        buffer.appendOptional(DeviceInfoFields.INSTANCE.testerSerialNumber, testerSerial);
        Option serialNumberOption = DateCodec.decodeTagged((byte) -97, flow);
        Option unknownId = DateCodec.decodeTagged((byte) -98, flow);
        buffer.appendOptional(DeviceInfoFields.INSTANCE.calibrationId, serialNumberOption);
        buffer.appendOptional(DeviceInfoFields.INSTANCE.calibrationIdAux, unknownId);
        buffer.appendOptional(DeviceInfoFields.INSTANCE.unknownId, DateCodec.decodeTagged((byte) -100, flow));
        // The catalog lookup uses only the pair, so it needs no read.
        buffer.appendOptional(DeviceInfoFields.INSTANCE.moduleInfo, PartCatalog.instance.resolve(this.pair));
        return buffer.lines;
    }

    @Override
    public final ObjectArrayBuffer createSeries() {
        // Offline variant with no reader: lists only the bus name, the pair's two numbers and the
        // catalog entry.
        DiagnosticLog buffer = new DiagnosticLog();
        buffer.appendEntry(((EngineDescriptor) this.pair.target).getBusName(), DeviceInfoFields.INSTANCE.busConnection);
        buffer.appendOptional(DeviceInfoFields.INSTANCE.modulePartNumber, this.pair.first);
        buffer.appendOptional(DeviceInfoFields.INSTANCE.moduleFamilyNumber, this.pair.second);
        buffer.appendOptional(DeviceInfoFields.INSTANCE.moduleInfo, PartCatalog.instance.resolve(this.pair));
        return buffer.lines;
    }
}
