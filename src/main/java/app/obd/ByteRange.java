/*
 * Describes a run of length bytes from start in a packet. The constructor folds
 * AthFactory.create(0, length) through an OffsetAdder on this object and turns the result into an
 * int array of indices. accepts tests those indices with a BitSetPredicate on a filter, and
 * sliceBytes tests them against the packet key, copies the bytes and passes them to a function.
 */
package app.obd;

public final class ByteRange extends HexDumper {
    public final int[] indices;
    public final int length;
    public final int start;

    public ByteRange(int start, int length) {
        super();
        this.start = start;
        this.length = length;
        AthFactory ranges = AthFactory.instance;
        CoreConfig coreConfig = CoreConfig.instance;
        ranges.getClass();
        // start and length are assigned first because OffsetAdder receives this while the
        // constructor is still running.
        EncodeResult encodeResult = AthFactory.create(0, length);
        OffsetAdder collector = new OffsetAdder(this);
        DefaultProvider defaultProvider = DefaultProvider.instance;
        defaultProvider.getClass();
        ProtocolsHolder loaderFactory = ProtocolsHolder.INSTANCE;
        this.indices = (int[]) SeqUtils.toArray((CollectionView) Lists.foldWithFunction(encodeResult, collector, loaderFactory.loader), TypeAdapterRegistry.INSTANCE.intAdapter);
    }


    @Override
    public final int[] defaultIndices() {
        return this.indices;
    }


    @Override
    public final boolean accepts(DeltaEncoder filter) {
        CoreConfig coreConfig = CoreConfig.instance;
        int[] iArr = this.indices;
        coreConfig.getClass();
        return new IntArrayView(iArr).hasMatch(new BitSetPredicate(filter));
    }


    public final Option sliceBytes(KeyedBytes source, AbstractFunction function) {
        byte[] bArr = source.bytes;
        DeltaEncoder deltaEncoder = source.key;
        // A range past the end gives NoneValue: start 3 with length 2 needs at least 5 bytes.
        if (this.start + this.length > bArr.length) {
            return NoneValue.instance;
        } else {
            CoreConfig coreConfig = CoreConfig.instance;
            int[] iArr = this.indices;
            coreConfig.getClass();
            // NoneValue also results when no index matches the packet's key.
            if (!new IntArrayView(iArr).hasMatch(new IndexMapper(deltaEncoder))) {
                return NoneValue.instance;
            } else {
                int start = this.start;
                int end = start + this.length;
                Unit2.INSTANCE.getClass();
                // The clamps keep the copy inside the array; after the length check they leave the
                // range as is, so start 3, length 2 copies bytes 3 and 4.
                int start1 = Math.max(start, 0);
                int end1 = Math.max(end, 0);
                ArrayChecks arrayChecks = ArrayChecks.INSTANCE;
                arrayChecks.getClass();
                int min = Math.min(end1, bArr.length);
                int c = Math.max(min - start1, 0);
                arrayChecks.getClass();
                ByteBuilder byteBuilder = new ByteBuilder();
                byteBuilder.reserve(c);
                int i = start1;
                while (i < min) {
                    ArrayChecks arrayChecks3 = ArrayChecks.INSTANCE;
                    arrayChecks3.getClass();
                    byteBuilder.append(bArr[i]);
                    i++;
                }
                byte[] slice = byteBuilder.toByteArray();
                // The function's result is wrapped in a Description.
                return new Description(function.apply(slice));
            }
        }
    }
}
