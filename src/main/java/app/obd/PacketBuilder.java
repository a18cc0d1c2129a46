/*
 * Collects item numbers decoded from bitmaps. parseEntries splits a parsed response into 5-byte
 * records and, when any record passes ApplyFunction for the raw data, passes every record's key
 * and payload to appendBits. appendBits turns each set bit into a number, putting multiples of 32
 * in the bytes list and all others in buffer. The bytes list starts with a 0 entry added by the
 * constructor.
 */
package app.obd;

public final class PacketBuilder {
    public final ObjectArrayBuffer bytes;
    public final ByteBuilder buffer;

    public PacketBuilder() {
        ObjectArrayBuffer list = new ObjectArrayBuffer(16);
        this.bytes = list;
        this.buffer = new ByteBuilder();
        list.add(Byte.valueOf((byte) 0));
    }

    // Collects the numbers of the set bits of the first four bytes, counted from offset + 1
    public final void appendBits(byte offset, byte[] definitions) {
        // When res.ok is set the method returns and records nothing; otherwise mi walks the
        // definition bytes until it equals res.finalElement.
        EncodeResult res = AsciiEncoder.encode(BitIndexHolder.instance, 0, 4, 1);
        if (res.ok) {
            return;
        }
        for (int mi = 0; ; mi = mi + 1) {
            byte b1 = definitions[mi];
            // bres bounds the bit loop the same way: bit stops after it reaches bres.finalElement.
            EncodeResult bres = AsciiEncoder.encode(BitIndexHolder.instance, 0, 8, 1);
            if (!bres.ok) {
                for (int bit = 0; ; bit++) {
                    // Bits are read from the most significant down, because b1 is shifted left
                    // after each test.
                    boolean isSet = (b1 & 128) != 0;
                    if (isSet) {
                        // With offset 32, mi 1 and bit 2 the number is 8+2+32+1 = 43; the byte
                        // cast wraps values above 127, so 200 becomes -56.
                        int itemNumber = mi * 8 + bit + offset + 1;
                        byte b2 = (byte) itemNumber;
                        // Numbers such as 32, 64 or 96 go to the bytes list; all others are
                        // appended to buffer.
                        if (itemNumber % 32 == 0) {
                            this.bytes.add(Byte.valueOf(b2));
                        } else {
                            ByteBuilder buffer = this.buffer;
                            int required = buffer.size + 1;
                            int cap = buffer.capacity;
                            // Grows the array when full or unallocated: capacity 0 starts at 16,
                            // otherwise it doubles until it fits size + 1, so 16 full bytes grow
                            // to 32.
                            if (cap < required || cap == 0) {
                                boolean doubling;
                                if (cap == 0) {
                                    cap = 16;
                                    doubling = false;
                                } else {
                                    doubling = true;
                                }
                                while (true) {
                                    if (doubling) {
                                        cap *= 2;
                                        doubling = false;
                                    } else if (cap >= required) {
                                        break;
                                    } else {
                                        doubling = true;
                                    }
                                }
                                byte[] newBuffer = new byte[cap];
                                // Old bytes are copied only when there are some, then the new
                                // array and capacity replace the old ones.
                                if (buffer.size > 0) {
                                    Formats.INSTANCE.getClass();
                                    Formats.copy(buffer.bytes, 0, newBuffer, 0, buffer.size);
                                }
                                buffer.bytes = newBuffer;
                                buffer.capacity = cap;
                            }
                            byte[] bArr = buffer.bytes;
                            int i = buffer.size;
                            bArr[i] = b2;
                            buffer.size = i + 1;
                        }
                    }
                    b1 = (byte) (b1 << 1);
                    if (bit == bres.finalElement) {
                        break;
                    }
                }
            }
            if (mi == res.finalElement) {
                return;
            }
        }
    }

    public final void parseEntries(byte[] data, AbstractFunction parser) {
        // Only a Description whose byte array length is a multiple of 5 is used; 10 bytes give two
        // records, 7 bytes give none.
        Option parsed = (Option) parser.apply(data);
        if (parsed instanceof Description) {
            Description d = (Description) parsed;
            if (((byte[]) d.value).length % 5 == 0) {
                ObjectArrayBuffer parsedList = new ObjectArrayBuffer(16);
                ByteArrayHolder holder = ByteFactory.create(CoreConfig.instance, (byte[]) d.value);
                PairCombiner c = holder;
                ChunkIterator chunks = ((ElementIterator) holder.iterator()).chunked(5);
                while (chunks.hasNext()) {
                    ByteList chunk = (ByteList) chunks.next();
                    ItemSink it = c.createSink();
                    it.add((CollectionView) chunk);
                    byte[] block = (byte[]) it.getValue();
                    // The key comes from Checks.compute over all five bytes, and the payload is
                    // the bytes after the first.
                    byte offset = Checks.compute(CoreConfig.instance, block);
                    ByteArrayHolder blockHolder = new ByteArrayHolder(block);
                    byte[] payload = (byte[]) (blockHolder.isEmpty() ? blockHolder.emptyBytes() : blockHolder.slice(1, blockHolder.length()));
                    Byte key = offset;
                    parsedList.add(new Pair2(key, payload));
                }
                // Nothing is appended unless at least one record satisfies ApplyFunction for the
                // original data; then every record is expanded, not just the matching ones.
                if (parsedList.anyMatch(new ApplyFunction(data))) {
                    int count = parsedList.size;
                    int j = 0;
                    while (true) {
                        if (j >= count) {
                            return;
                        }
                        Pair2 pair = (Pair2) parsedList.elements[j];
                        // Records are expanded in the order their chunks were read.
                        if (NumberUtils.check(pair != null)) {
                            if (pair == null) {
                                throw new LookupException(pair);
                            }
                            appendBits(NumberUtils.toByte(pair.first()), (byte[]) pair.second());
                        }
                        j++;
                    }
                }
            }
        }
    }
}
