/*
 * Decodes one frame, given its first byte and the remaining payload bytes, into a FrameCode
 * object. It tests the first byte against the tag constants in TypeTags.instance together with the
 * payload length, in a fixed order, and the first branch that matches wins. Most tags come in a
 * codeX and encodedCodeX pair that usually separate a fixed-size form from a variable-size one.
 * Multi-byte integers are assembled big-endian from unsigned bytes, except the two-byte 7-bit
 * value. Any byte and length combination that no branch accepts falls through to a RawPayload that
 * keeps both inputs. The static initializer creates the one instance; decode is static and reads
 * no instance state.
 */
package app.obd;

public final class FrameDecoder4 {

    /**
     * Set by the constructor, so it refers to the object made in the static initializer unless
     * code constructs another one later.
     */
    public static FrameDecoder4 instance;

    static {
        // The new object is not kept here; the constructor stores it in instance.
        new FrameDecoder4();
    }

    public FrameDecoder4() {
        instance = this;
    }

    /**
     * extraPayload must be non-null, since its length is read before any branch. When a tag passes
     * an earlier test, the later branches never see it, so reordering the checks changes which
     * type is returned.
     */
    public static FrameCode decode(byte firstByte, byte[] extraPayload) {
        int size = extraPayload.length;
        boolean isCode62 = false;
        boolean isEncodedCode62 = false;
        TypeTags tags = TypeTags.instance;

        // Exactly two payload bytes are passed through unchanged; any other length with this tag
        // falls through to the later checks.
        if ((tags.code127 == firstByte) && (2 == size)) {
            return new NegativeResponse(extraPayload[0], extraPayload[1]);
        }
        if ((tags.codeNeg127 == firstByte) && (size == 0)) {
            return DefaultSlot.INSTANCE;
        }
        // Example: payload {0x05, 0x01} gives (1 << 7) + 5 = 133. Because each byte's top bit is
        // masked off, {0x85, 0x01} also gives 133, and the largest result is 16383.
        if ((tags.encodedCodeNeg127 == firstByte) && (2 == size)) {
            CoreConfig resultUnwrapper = CoreConfig.instance;
            byte b = extraPayload[0];
            byte b2 = extraPayload[1];
            resultUnwrapper.getClass();
            // 7 bits per byte, low byte first
            return new VarIntValue(((b2 & 0x7F) << 7) + (b & 0x7F));
        }
        if ((tags.codeNeg126 == firstByte) && (size == 0)) {
            return EmptySequence.INSTANCE;
        }
        if ((tags.encodedCodeNeg126 == firstByte) && (size == 0)) {
            return EmptyEntry.INSTANCE;
        }
        // This branch compares against the literal 16 instead of a TypeTags field, and it needs
        // exactly one payload byte.
        if ((16 == firstByte) && (1 == size)) {
            return new ByteTag(ByteDecoder4.decode(CoreConfig.instance, extraPayload));
        }
        // The whole payload goes to ByteDecoder4.decode, and the slice from index 1 to
        // holder.length() becomes the second argument. The branch requires at least one payload
        // byte.
        if ((tags.encodedCode16 == firstByte) && (size > 0)) {
            ByteArrayHolder holder;
            return new PrefixedBytes2(ByteDecoder4.decode(CoreConfig.instance, extraPayload),
                    (byte[]) ((holder = new ByteArrayHolder(extraPayload)).isEmpty() ? holder.emptyTail() : holder.slice(1, holder.length())));
        }
        // The flag records the tag match so that the one-byte case is handled after the
        // encodedCode62 test. Only an empty payload returns here.
        if (tags.code62 == firstByte) {
            isCode62 = true;
            if (size == 0) {
                return EmptyValue2.INSTANCE;
            }
        }
        if (tags.encodedCode62 == firstByte) {
            isEncodedCode62 = true;
            if (size == 0) {
                return EmptyEncodedValue.INSTANCE;
            }
        }
        // Only a one-byte payload is taken here; code62 with two or more bytes carries on to the
        // later tag tests and, if none match, ends as a RawPayload.
        if (isCode62 && (1 == size)) {
            return new ByteValue6(ByteDecoder4.decode(CoreConfig.instance, extraPayload));
        }
        if (isEncodedCode62 && (1 == size)) {
            return new EncodedByteValue(ByteDecoder4.decode(CoreConfig.instance, extraPayload));
        }
        if ((tags.code26 == firstByte) && (1 == size)) {
            return new ByteValue4(ByteDecoder4.decode(CoreConfig.instance, extraPayload));
        }
        if ((tags.encodedCode26 == firstByte) && (size > 0)) {
            ByteArrayHolder holder;
            return new PrefixedBytes(ByteDecoder4.decode(CoreConfig.instance, extraPayload),
                    (byte[]) ((holder = new ByteArrayHolder(extraPayload)).isEmpty() ? holder.emptyTail() : holder.slice(1, holder.length())));
        }
        if ((tags.code33 == firstByte) && (1 == size)) {
            return new ByteAtom(ByteDecoder4.decode(CoreConfig.instance, extraPayload));
        }
        if ((tags.encodedCode33 == firstByte) && (size > 0)) {
            ByteArrayHolder holder;
            return new KeyedPayload(ByteDecoder4.decode(CoreConfig.instance, extraPayload),
                    (byte[]) ((holder = new ByteArrayHolder(extraPayload)).isEmpty() ? holder.emptyTail() : holder.slice(1, holder.length())));
        }
        // Example: {0x12, 0x34} gives (0x12 << 8) + 0x34 = 4660.
        if ((tags.code34 == firstByte) && (2 == size)) {
            HexCodec3 hexCodec3 = HexCodec3.INSTANCE;
            return new WordValue(((extraPayload[0] & 0xFF) << 8) + (extraPayload[1] & 0xFF));
        }
        // The payload needs more than two bytes. The first two form a big-endian value, and every
        // byte from index 2 to the end is copied into builder. Example: {0x00, 0x10, 0xAA, 0xBB}
        // gives value 16 and tail {0xAA, 0xBB}.
        if ((tags.encodedCode34 == firstByte) && (size > 2)) {
            HexCodec3 hexCodec32 = HexCodec3.INSTANCE;
            int value = ((extraPayload[0] & 0xFF) << 8) + (extraPayload[1] & 0xFF);
            CoreConfig.instance.getClass();
            ArrayChecks.INSTANCE.getClass();
            int lastIndex = extraPayload.length;
            Unit2.INSTANCE.getClass();
            // startIndex is always 2 and coerceAtMost equals the payload length, so capacity is
            // length minus 2. The size > 2 guard keeps that value positive.
            int startIndex = Math.max(2, 0);
            int endIndex = Math.max(lastIndex, 0);
            ArrayChecks.INSTANCE.getClass();
            int coerceAtMost = Math.min(endIndex, extraPayload.length);
            int capacity = Math.max(coerceAtMost - startIndex, 0);
            ArrayChecks.INSTANCE.getClass();
            final ByteArrayBuilder builder = new ByteArrayBuilder();
            // The builder is presized to the exact number of bytes the loop will append.
            builder.setCount(capacity);
            for (int i = startIndex; i < coerceAtMost; i++) {
                ArrayChecks.INSTANCE.getClass();
                builder.withValue(extraPayload[i]);
            }
            return new TaggedBytes(value, (byte[]) builder.getValue());
        }
        if ((tags.code23 == firstByte) && (2 == size)) {
            HexCodec3 hexCodec33 = HexCodec3.INSTANCE;
            return new ParameterMessage(((extraPayload[0] & 0xFF) << 8) + (extraPayload[1] & 0xFF));
        }
        if (tags.encodedCode23 == firstByte) {
            CoreConfig singleton = CoreConfig.instance;
            singleton.getClass();
            // groups of three bytes after the count byte
            int count;
            // The count is the smaller of the unsigned first byte and the number of whole
            // three-byte groups after it, so a declared count larger than the data is clipped.
            // Example: length 8 with first byte 5 gives min(7 / 3 = 2, 5) = 2. An empty payload
            // gives 0.
            if (extraPayload.length > 0) {
                count = Math.min((extraPayload.length - 1) / 3, extraPayload[0] & 0xFF);
            } else {
                count = 0;
            }
            AthFactory athFactory = AthFactory.INSTANCE;
            CoreConfig coreConfig = CoreConfig.instance;
            athFactory.getClass();
            // Each index in the range built from 0 and count is folded through lookup into a
            // Sequence, using the shared collector from PidStreamProvider.
            EncodeResult range = AthFactory.create(0, count);
            TableLookupFunction lookup = new TableLookupFunction(extraPayload);
            MapSupport.INSTANCE.getClass();
            ByteList values = (ByteList) Lists.foldWithFunction(range, lookup, PidStreamProvider.INSTANCE.collector);
            return new ByteListValue(values);
        }
        // Example: {0x07, 0x01, 0x02} gives value 258 with tag 7.
        if ((tags.code24 == firstByte) && (3 == size)) {
            byte tag = extraPayload[0];
            HexCodec3 hexCodec34 = HexCodec3.INSTANCE;
            return new TaggedShort(((extraPayload[1] & 0xFF) << 8) + (extraPayload[2] & 0xFF), tag);
        }
        if (tags.encodedCode24 == firstByte) {
            CoreConfig defaultInstanceHolder = CoreConfig.instance;
            defaultInstanceHolder.getClass();
            int min;
            // This uses the same clipping rule as encodedCode23: the smaller of the first byte and
            // the number of whole three-byte groups that follow it.
            if (extraPayload.length > 0) {
                min = Math.min((extraPayload.length - 1) / 3, extraPayload[0] & 0xFF);
            } else {
                min = 0;
            }
            AthFactory athFactory2 = AthFactory.INSTANCE;
            CoreConfig coreConfig = CoreConfig.instance;
            athFactory2.getClass();
            EncodeResult range = AthFactory.create(0, min);
            TableLookupFunction mapper = new TableLookupFunction(extraPayload);
            MapSupport.INSTANCE.getClass();
            ByteList values = (ByteList) Lists.foldWithFunction(range, mapper, PidStreamProvider.INSTANCE.collector);
            return new PayloadBytes(values);
        }
        // The payload must be two bytes and its first byte must be exactly 2; only the second byte
        // is kept.
        if ((tags.code25 == firstByte) && (2 == size) && (2 == extraPayload[0])) {
            return new ByteArgument(extraPayload[1]);
        }
        int dataLength;
        // Short-circuit evaluation assigns dataLength only after size >= 2 has passed. Entries are
        // four bytes each and start at offset 2. Example: size 10 with first byte 2 gives
        // dataLength 8 and two entries, using bytes 2 to 5 and bytes 6 to 9.
        if ((tags.encodedCode25 == firstByte) && (size >= 2) && ((dataLength = size - 2) % 4 == 0) && (2 == extraPayload[0])) {
            int entryCount = dataLength / 4;
            ObjectArrayBuffer objectArrayBuffer = new ObjectArrayBuffer(entryCount);
            CoreConfig coreConfig = CoreConfig.instance;
            Numeric2 numeric2 = Numeric2.INSTANCE;
            int index = 0;
            EncodeResult range;
            // The loop starts at index 0 and stops after the index equal to range.finalElement.
            // The empty-range test keeps the loop from running at all when there are no entries.
            if (!(range = AsciiEncoder.createRange(numeric2, 0, entryCount, 1)).isEmptyRange) {
                while (true) {
                    CoreConfig serializableHolder = CoreConfig.instance;
                    int offset = index * 4;
                    serializableHolder.getClass();
                    // Within each entry, the first two bytes are combined by DtcCodec.encodeBytes,
                    // the third byte is passed as a signed byte and the fourth as an unsigned int.
                    objectArrayBuffer.add(new DtcRaw(DtcCodec.INSTANCE.encodeBytes(extraPayload[offset + 2], extraPayload[offset + 3]), extraPayload[offset + 4], extraPayload[offset + 5] & 0xFF));
                    if (index == range.finalElement) {
                        break;
                    }
                    index++;
                }
            }
            // The second payload byte, the one after the required 2, is passed along with the
            // collected entries.
            return new ConfigCommand(extraPayload[1], objectArrayBuffer);
        }
        // Two bytes form a big-endian value and three bytes are kept as a raw array; any other
        // length with this tag falls through.
        if (tags.code20 == firstByte) {
            if (2 == size) {
                HexCodec3 hexCodec35 = HexCodec3.INSTANCE;
                return new Uint16Value(((extraPayload[0] & 0xFF) << 8) + (extraPayload[1] & 0xFF));
            }
            if (size == 3) {
                return new ByteArrayValue2(extraPayload);
            }
        }
        // A two-byte payload is read big-endian, and an empty payload maps to NullSentinel. Other
        // lengths fall through.
        if (tags.encodedCode20 == firstByte) {
            if (2 == size) {
                HexCodec3 hexCodec36 = HexCodec3.INSTANCE;
                return new Uint16Value2(((extraPayload[0] & 0xFF) << 8) + (extraPayload[1] & 0xFF));
            }
            if (size == 0) {
                return NullSentinel.INSTANCE;
            }
        }
        // Exactly five bytes are needed. The head byte goes through NumberUtils.uByteToByte, and
        // the slice from index 1 of the ByteFactory-wrapped payload becomes the second argument.
        if ((tags.codeNeg91 == firstByte) && (5 == size)) {
            CoreConfig coreConfig = CoreConfig.instance;
            ByteArrayHolder holder;
            return new EcuMessage(NumberUtils.uByteToByte(new ByteArrayHolder(extraPayload).head()),
                    (byte[]) ((holder = ByteFactory.wrap(CoreConfig.instance, extraPayload)).isEmpty() ? holder.emptyTail() : holder.slice(1, holder.length())));
        }
        if ((tags.encodedCodeNeg91 == firstByte) && (1 == size)) {
            CoreConfig coreConfig = CoreConfig.instance;
            return new ByteValue7(NumberUtils.uByteToByte(new ByteArrayHolder(extraPayload).head()));
        }
        if ((tags.code48 == firstByte) && (size > 0)) {
            CoreConfig coreConfig = CoreConfig.instance;
            ByteArrayHolder holder;
            return new ByteArrayRecord(NumberUtils.uByteToByte(new ByteArrayHolder(extraPayload).head()),
                    (byte[]) ((holder = ByteFactory.wrap(CoreConfig.instance, extraPayload)).isEmpty() ? holder.emptyTail() : holder.slice(1, holder.length())));
        }
        if ((tags.encodedCode48 == firstByte) && (size > 0)) {
            ByteArrayHolder holder;
            return new TaggedByteArray(ByteDecoder4.decode(CoreConfig.instance, extraPayload),
                    (byte[]) ((holder = new ByteArrayHolder(extraPayload)).isEmpty() ? holder.emptyTail() : holder.slice(1, holder.length())));
        }
        if ((tags.code18 == firstByte) && (3 == size)) {
            return new ByteTriplet(extraPayload[0], extraPayload[1], extraPayload[2]);
        }
        // This tag accepts any payload length, including zero, so later tags sharing its value
        // could never be reached.
        if (tags.encodedCode18 == firstByte) {
            return new ByteArrayValue7(extraPayload);
        }
        // One byte becomes a ByteKeyFactory and several bytes a ByteArrayAtom; an empty payload
        // falls through.
        if (tags.code1 == firstByte) {
            if (1 == size) {
                return new ByteKeyFactory(extraPayload[0]);
            }
            if (size > 1) {
                return new ByteArrayAtom(extraPayload);
            }
        }
        if ((tags.encodedCode1 == firstByte) && (size > 1)) {
            return new ByteArrayValue5(extraPayload);
        }
        if ((tags.code3 == firstByte) && (0 == size)) {
            return EmptyValue.INSTANCE;
        }
        if ((tags.encodedCode3 == firstByte) && (size > 0)) {
            return new ByteArrayValue(extraPayload);
        }
        if ((tags.code4 == firstByte) && (size == 0)) {
            return LowPriority.INSTANCE;
        }
        if ((tags.encodedCode4 == firstByte) && (0 == size)) {
            return EmptyCollection2.INSTANCE;
        }
        if ((tags.code7 == firstByte) && (0 == size)) {
            return EmptyList2.INSTANCE;
        }
        if ((tags.encodedCode7 == firstByte) && (size > 0)) {
            return new ByteArrayValue3(extraPayload);
        }
        if ((tags.code6 == firstByte) && (size == 1)) {
            return new SingleByteCode(extraPayload[0]);
        }
        if ((tags.encodedCode6 == firstByte) && (size > 1)) {
            return new ByteArrayValue6(extraPayload);
        }
        if (tags.code9 == firstByte) {
            if (size == 1) {
                return new ByteSelector(extraPayload[0]);
            }
            if (size > 1) {
                return new BytesValue(extraPayload);
            }
        }
        if ((tags.encodedCode9 == firstByte) && (size > 1)) {
            return new ByteArrayValue4(extraPayload);
        }
        if ((tags.code10 == firstByte) && (size == 0)) {
            return EmptyRecord.INSTANCE;
        }
        if ((tags.encodedCode10 == firstByte) && (size > 0)) {
            return new BytesValue2(extraPayload);
        }

        // This is reached when no tag and length combination above matched; the first byte and the
        // payload are kept as given.
        return new RawPayload(firstByte, extraPayload);
    }

}
