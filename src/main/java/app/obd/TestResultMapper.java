/*
 * Turns one requested test id into report lines appended to a shared output buffer. apply looks
 * the id up in the source and keeps the stored bytes only when they start with that id. It parses
 * them into records, each becoming a labelled row with a scaled value and an optional
 * minimum..maximum range. The output gets a heading from describeCode plus a colon in every case,
 * followed by each row through ConsumerOp or by the no-data label. One IntBox cursor, shared with
 * FaultCodeText.readWord, tracks the position in the bytes.
 */
package app.obd;

import java.io.Serializable;

public final class TestResultMapper extends AbstractFunction implements Serializable {
    public final ValueTransform source;
    public final ObjectArrayBuffer output;

    public TestResultMapper(CanObdProtocol printer, ValueTransform source, ObjectArrayBuffer output) {
        this.source = source;
        this.output = output;
    }

    @Override
    public final Object apply(Object obj) {
        // The argument must unbox to a byte; that byte is both the lookup key and the marker each
        // record must start with.
        byte testId = NumberUtils.unboxByte(obj);
        SingleByteCode key = new SingleByteCode(testId);
        Option found;
        Object foundValue;
        Option payload;
        // Only a Description wrapping a 46 reply (ByteArrayValue6) counts as a hit. Any other lookup result is
        // treated like a missing record.
        if ((found = this.source.evaluate(key)) instanceof Description
                && (foundValue = ((Description) found).value) instanceof ByteArrayValue6) {
            ByteArrayValue6 entry = (ByteArrayValue6) foundValue;
            // the stored record is only used when its first byte repeats the requested test id
            if (ByteDecoder4.head(CoreConfig.instance, entry.bytes) == testId) {
                // The payload is the whole stored array, leading id byte included; parsing starts
                // at offset 0, so that byte is read again as the first record's marker.
                payload = new Description(entry.bytes);
            } else {
                payload = NoneValue.instance;
            }
        } else {
            payload = NoneValue.instance;
        }
        if (payload instanceof Description) {
            Description present = (Description) payload;
            FaultCodeText faultCodeText = FaultCodeText.instance;
            byte[] data = (byte[]) present.value;
            faultCodeText.getClass();
            ArrayChecks.INSTANCE.getClass();
            Pair2 result;
            // An empty payload skips parsing and yields a title with no rows, which later prints
            // the no-data label.
            if (data.length != 0) {
                ObjectArrayBuffer rows = new ObjectArrayBuffer(16);
                LocalizedText title = FaultCodeText.describeCode(testId);
                Pair2 pair = new Pair2(title, rows);
                int length = data.length;
                IntBox position = new IntBox(0);
                int start;
                // each record: test id, component id, unit and scaling id, value, optional minimum and maximum
                while ((start = position.value) < length) {
                    // Any byte other than the test id ends parsing, so consecutive records for the
                    // same id are read in turn, and whatever follows a different byte is ignored.
                    byte marker = data[start];
                    int next = start + 1;
                    position.value = next;
                    if (marker != testId) {
                        break;
                    }
                    Option componentOption;
                    // If the data ends right after the marker, parsing stops and the partial
                    // record adds no row; a missing scaling byte or measured word below stops it
                    // the same way.
                    if (next >= length) {
                        componentOption = NoneValue.instance;
                    } else {
                        byte value = data[next];
                        position.value = start + 2;
                        componentOption = new Description(value);
                    }
                    if (!(componentOption instanceof Description)) {
                        break;
                    }
                    Description component = (Description) componentOption;
                    int offset;
                    Option scalingOption;
                    if ((offset = position.value) >= length) {
                        scalingOption = NoneValue.instance;
                    } else {
                        byte value = data[offset];
                        position.value = offset + 1;
                        scalingOption = new Description(value);
                    }
                    if (!(scalingOption instanceof Description)) {
                        break;
                    }
                    Description scaling = (Description) scalingOption;
                    Option measuredOption;
                    if (!((measuredOption = FaultCodeText.readWord(data, length, position)) instanceof Description)) {
                        break;
                    }
                    Description measured = (Description) measuredOption;
                    byte componentId = NumberUtils.unboxByte(component.value);
                    // Bytes are signed, so the component is masked to 0..255: a component byte of
                    // -125 (0x83) gives code 131.
                    int code = componentId & 0xff;
                    LocalizedText label;
                    // Codes 7, 8, 11 and 12 get fixed labels for any test id. Codes 131 to 136 get
                    // named labels only when the marker, which equals the test id here, is 61; 135
                    // also gets one when it is -31. Any other case drops to the generic label. So
                    // test 61 with component 131 reads as the natural vacuum leak label, while
                    // test 5 with component 131 gets "Test " plus the hex text.
                    labelSelection:
                    switch (code) {
                        case 7:
                            label = new LocalizedText("Minimum sensor voltage", "Minimum sensor voltage");
                            break;
                        case 8:
                            label = new LocalizedText("Maximum sensor voltage", "Maximum sensor voltage");
                            break;
                        case 11:
                            label = new LocalizedText("EWMA misfire counts", "EWMA число пропусков");
                            break;
                        case 12:
                            label = new LocalizedText("Misfire counts", "Число пропусков");
                            break;
                        default:
                            switch (code) {
                                case 131:
                                    if (marker == 61) {
                                        label = new LocalizedText("83. Natural vacuum leak detection switch input", "83. Natural vacuum leak detection switch input");
                                        break labelSelection;
                                    }
                                    break;
                                case 132:
                                    if (marker == 61) {
                                        label = new LocalizedText("84. Purge valve fraction", "84. Purge valve fraction");
                                        break labelSelection;
                                    }
                                    break;
                                case 133:
                                    if (marker == 61) {
                                        label = new LocalizedText("85. Flow error", "85. Flow error");
                                        break labelSelection;
                                    }
                                    break;
                                case 134:
                                    if (marker == 61) {
                                        label = new LocalizedText("86. O2 factor shift", "86. O2 factor shift");
                                        break labelSelection;
                                    }
                                    break;
                                case 135:
                                    if (marker == 61) {
                                        label = new LocalizedText("87. Switch ratio", "87. Switch ratio");
                                        break labelSelection;
                                    }
                                    if (marker == -31) {
                                        label = new LocalizedText("87. NVLD Test Time", "87. NVLD Test Time");
                                        break labelSelection;
                                    }
                                    break;
                                case 136:
                                    if (marker == 61) {
                                        label = new LocalizedText("88. Gas flow average ratio", "88. Gas flow average ratio");
                                        break labelSelection;
                                    }
                                    break;
                                default:
                                    break;
                            }
                            // Reached for every code without a specific label, including 131 to
                            // 136 under any other test id.
                            String hex = HexCodec3.INSTANCE.toHex(componentId);
                            label = new LocalizedText(StringConcat2.concat(16, "Test ", hex), StringConcat2.concat(16, "Тест ", hex));
                            break;
                    }
                    // The measured word is rendered with the record's scaling byte and true; the
                    // minimum and maximum below use the same scaling with false.
                    LocalizedText valueText = FaultCodeText.describeValue(NumberUtils.unboxByte(scaling.value), NumberUtils.unboxInt(measured.value), true);
                    Option minimumOption;
                    Option rangeOption;
                    // Up to two more words may follow the value. Both present give
                    // minimum..maximum, only the first gives the minimum alone, and none gives no
                    // range.
                    if ((minimumOption = FaultCodeText.readWord(data, length, position)) instanceof Description) {
                        Description minimum = (Description) minimumOption;
                        LocalizedText minimumText = FaultCodeText.describeValue(NumberUtils.unboxByte(scaling.value), NumberUtils.unboxInt(minimum.value), false);
                        Option maximumOption;
                        if ((maximumOption = FaultCodeText.readWord(data, length, position)) instanceof Description) {
                            Description maximum = (Description) maximumOption;
                            LocalizedText maximumText = FaultCodeText.describeValue(NumberUtils.unboxByte(scaling.value), NumberUtils.unboxInt(maximum.value), false);
                            rangeOption = new Description(minimumText.withSuffix("..").followedBy(maximumText));
                        } else {
                            rangeOption = new Description(minimumText);
                        }
                    } else {
                        rangeOption = NoneValue.instance;
                    }
                    LocalizedText rangeSuffix;
                    // A present range becomes a suffix in each language, built from " (", the
                    // range text and ")". Without a range the shared EMPTY label is used, so the
                    // row is just the value text.
                    if (!rangeOption.isEmpty()) {
                        LocalizedText range = (LocalizedText) rangeOption.get();
                        StringBuilder builder = StringBuilders.create(" (", 16);
                        String english = StringAppender.appendString(range.english, builder);
                        StringBuilder builder1 = StringBuilders.create(" (", 16);
                        String russian = StringAppender.appendString(range.russian, builder1);
                        rangeSuffix = new LocalizedText(StringConcat.concatWithCapacity(16, "", english, ")"), StringConcat.concatWithCapacity(16, "", russian, ")"));
                    } else {
                        rangeSuffix = CommonLabels.INSTANCE.EMPTY;
                    }
                    LocalizedText description = valueText.followedBy(rangeSuffix);
                    // Each row pairs the label with the value text followed by the range suffix.
                    rows.append(new Pair2(label, description));
                }
                result = pair;
            } else {
                LocalizedText title = FaultCodeText.describeCode(testId);
                ObjectArrayBuffer empty = new ObjectArrayBuffer(16);
                result = new Pair2(title, empty);
            }
            LocalizedText heading = (LocalizedText) result.first();
            ObjectArrayBuffer output = this.output;
            CoreConfig config = CoreConfig.instance;
            // The colon-suffixed heading is appended as a one-element collection, ahead of any
            // row.
            LocalizedText headingWithColon = heading.withSuffix(":");
            LocalizedText[] headings = new LocalizedText[1];
            headings[0] = headingWithColon;
            config.getClass();
            output.withConverter((CollectionView) CoreConfig.ofArray(headings));
            // Rows are passed to ConsumerOp. With no rows, the shared
            // no-data label fills both message arguments.
            if (!((ObjectArrayBuffer) result.second()).isEmpty()) {
                ((ObjectArrayBuffer) result.second()).forEach(new ConsumerOp(this));
            } else {
                LocalizedText noData = CommonLabels.INSTANCE.noData;
                CanObdProtocol.appendMessage(noData, noData, this.output);
            }
        } else {
            // A lookup miss, a stored value of another type, or a first byte that differs from the
            // id all end up here. The same heading is written, followed by the no-data message
            // exactly as for a record with no rows.
            FaultCodeText.instance.getClass();
            LocalizedText title = FaultCodeText.describeCode(testId);
            ObjectArrayBuffer output = this.output;
            CoreConfig config = CoreConfig.instance;
            LocalizedText titleWithColon = title.withSuffix(":");
            LocalizedText[] headings = new LocalizedText[1];
            headings[0] = titleWithColon;
            config.getClass();
            output.withConverter((CollectionView) CoreConfig.ofArray(headings));
            LocalizedText noData = CommonLabels.INSTANCE.noData;
            CanObdProtocol.appendMessage(noData, noData, this.output);
        }
        return UnitValue.INSTANCE;
    }
}
